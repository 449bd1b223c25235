package unnamed;

/**
 * 空占位符类
 */
public class EmptyPlaceholder {

}
