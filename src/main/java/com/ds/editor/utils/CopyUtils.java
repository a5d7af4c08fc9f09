/*
 * Deep-copies a list by serializing it to a byte array and reading it back; null input and any
 * failure both return null.
 */
package com.ds.editor.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Deep copies through Java serialization; null when the list can't be copied.
 */
public class CopyUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> List<T> copyList(List<T> src) {
        if (src == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(src);
            out.close();
            // The list and every element must be serializable at run time; one that is not throws,
            // and the catch turns that into null.
            return (List<T>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
