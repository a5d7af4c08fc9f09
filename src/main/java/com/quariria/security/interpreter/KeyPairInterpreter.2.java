package com.quariria.security.interpreter;

import com.quariria.security.core.KeyStoreProvider;

public final class KeyPairInterpreter implements KeyStoreProvider {

    public static byte[] byteTable = null;
    public static int tableOffset;

    // Fills the lookup table from its encoded string form.
    private static void loadTable() {
        try {
            byte[] table = new byte[3088];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, table, 0, 3088);

            byteTable = table;
            tableOffset = 136;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
