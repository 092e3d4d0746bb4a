// Stand-in for the desugar runtime's j$.time.ZoneOffset: java.time's.
package j$.time;

public final class ZoneOffset {

    public static final ZoneOffset UTC = new ZoneOffset(java.time.ZoneOffset.UTC);

    final java.time.ZoneOffset offset;

    private ZoneOffset(java.time.ZoneOffset offset) {
        this.offset = offset;
    }
}
