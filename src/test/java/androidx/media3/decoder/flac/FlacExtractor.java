/*
 * Declares FlacExtractor as a ContainerExtractor whose flags constructor ignores its argument.
 */
package androidx.media3.decoder.flac;

public class FlacExtractor extends extractor.ContainerExtractor {
    public FlacExtractor(int flags) {
    }
}
