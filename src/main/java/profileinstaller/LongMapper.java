/*
 * Maps one long to another through its single copy method.
 */
package profileinstaller;

public interface LongMapper {

    long copy(long value);
}
