/* Stand-in (empty) for an outside SDK listener type that a kept compile-error class declares a field of. */
package unnamed;

public interface OfficialLoginCallback {
}
