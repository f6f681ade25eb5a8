// Plain empty stand-in for the Flutter engine,
// a host not served here; nothing calls its members.
package io.flutter.embedding.engine;

public class a_2 {}
