/*
 * Sorts LettersModel items in natural String order of their letters. A null letter on either side
 * throws NullPointerException.
 */
package com.ds.iov.util;

import com.ds.iov.bean.LettersModel;

import java.util.Comparator;

public class LettersSorting implements Comparator<LettersModel> {

    @Override
    public int compare(LettersModel lhs, LettersModel rhs) {
        return lhs.getLetter().compareTo(rhs.getLetter());
    }
}
