package extractor;

/** A media container extractor. */
public class ContainerExtractor {

    /** The implementation doing the work: this extractor itself. */
    public Object getHandlerTarget() {
        return this;
    }
}
