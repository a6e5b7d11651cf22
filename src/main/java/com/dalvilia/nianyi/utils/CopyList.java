/*
 * Deep-copies a list by writing it through Java serialization and reading it back. A null list
 * gives an empty list, and any failure, such as a non-serializable item, gives a new list that
 * holds the same item references.
 */
package com.dalvilia.nianyi.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Deep copy of a list through serialization (a shallow copy when the items are not serializable).
 */
public class CopyList {
    @SuppressWarnings("unchecked")
    public static <T> List<T> cloneTo(List<T> src) {
        if (src == null) return new ArrayList<>();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            // Wrapping in an ArrayList makes the outer list serializable whatever the source list
            // type is.
            out.writeObject(new ArrayList<>(src));
            out.close();
            return (List<T>) new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
        } catch (Exception e) {
            return new ArrayList<>(src);
        }
    }
}
