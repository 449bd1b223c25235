package unnamed;

public interface ValueResolver {
    int resolve(String input);
}
