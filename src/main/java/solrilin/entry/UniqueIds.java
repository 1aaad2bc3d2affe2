package solrilin.entry;

import java.util.UUID;

public class UniqueIds {

    /**
     * A random UUID, so two entries with the same fields still get different ids.
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
