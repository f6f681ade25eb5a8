/*
 * Defines the callbacks a plugin gets when it is attached to and detached from an engine, each
 * receiving a PluginBinding. The binding gathers everything passed in at construction: application
 * context, engine, messenger, texture and platform-view registries, dependencies and an engine
 * binding.
 */
package flutter.plugin;

import android.content.Context;

import dc.c_2;

import io.flutter.embedding.engine.a_2;
import io.flutter.embedding.engine.b_2;
import io.flutter.plugin.platform.l_2;
import io.flutter.view.TextureRegistry;

public interface PluginLifecycle {
  public void onAttachedToEngine(PluginBinding binding);

  public void onDetachedFromEngine(PluginBinding binding);

  /**
   * Has no members; it only gives a type to the dependencies value a binding carries.
   */
  public interface PluginDependencies {}

  /**
   * Every field is public and final and set once in the constructor. The context, messenger and
   * texture registry also have getters; the rest are read directly from the fields.
   */
  public class PluginBinding {

    public final Context applicationContext;

    public final a_2 flutterEngine;

    public final c_2 messenger;

    public final TextureRegistry textureRegistry;

    public final l_2 platformViewRegistry;

    public final PluginDependencies dependencies;

    public final b_2 engineBinding;

    public PluginBinding(
        Context applicationContext,
        a_2 flutterEngine,
        c_2 messenger,
        TextureRegistry textureRegistry,
        l_2 platformViewRegistry,
        PluginDependencies dependencies,
        b_2 engineBinding) {
      this.applicationContext = applicationContext;
      this.flutterEngine = flutterEngine;
      this.messenger = messenger;
      this.textureRegistry = textureRegistry;
      this.platformViewRegistry = platformViewRegistry;
      this.dependencies = dependencies;
      this.engineBinding = engineBinding;
    }

    public Context getApplicationContext() {
      return applicationContext;
    }

    public c_2 getMessenger() {
      return messenger;
    }

    public TextureRegistry getTextureRegistry() {
      return textureRegistry;
    }

  }
}
