// Plain empty stand-in for the Flutter engine's binding,
// a host not served here; nothing calls its members.
package io.flutter.embedding.engine;

public class b_2 {}
