package readerutil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class BookTextLoader {
    private BookTextLoader() {
    }

    /**
     * The UTF-8 text of the file at path, or "" when it can't be read.
     */
    public static String load(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
