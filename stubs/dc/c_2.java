// Plain empty stand-in for the Flutter engine's binary messenger,
// a host not served here; nothing calls its members.
package dc;

public class c_2 {}
