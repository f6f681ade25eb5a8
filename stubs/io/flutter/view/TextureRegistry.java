// Plain empty stand-in for the Flutter engine's texture registry,
// a host not served here; nothing calls its members.
package io.flutter.view;

public class TextureRegistry {}
