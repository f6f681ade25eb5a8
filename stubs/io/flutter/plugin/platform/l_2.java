// Plain empty stand-in for the Flutter engine's platform view registry,
// a host not served here; nothing calls its members.
package io.flutter.plugin.platform;

public class l_2 {}
