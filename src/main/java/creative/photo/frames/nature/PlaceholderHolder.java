/*
 * Declares an empty final class with no fields or methods, which therefore cannot be subclassed.
 */
package creative.photo.frames.nature;

public final class PlaceholderHolder {}
