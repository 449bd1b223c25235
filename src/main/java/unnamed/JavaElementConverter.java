package unnamed;

import org.jetbrains.annotations.NotNull;

public interface JavaElementConverter {
    @NotNull
    ConvertedElement convert(@NotNull kotlin.reflect.jvm.internal.impl.load.java.structure.u653du7018 element);
}
