/*
 * A one-method callback that reports whether a condition holds; BarcodeOptions holds one as an
 * optional field.
 */
package fr.pcsoft.wdjava.media;

public interface Condition {
    boolean isSatisfied();
}
