package unnamed;

/**
 * A block read from an ELF file: the value its reader found for it.
 */
public abstract class BaseBlock {
    /**
     * Both fields are public and mutable, held as plain 64-bit numbers.
     */
    public long value;
    public long header;
}
