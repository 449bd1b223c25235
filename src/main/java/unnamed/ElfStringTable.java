package unnamed;

public abstract class ElfStringTable {
    public long left;
    public long top;
    public long right;
    public long bottom;
}
