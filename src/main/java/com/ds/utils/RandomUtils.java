/*
 * Static helpers that produce random numbers, characters, strings, list or array picks and
 * subsets, with every helper except secureRandom drawing from the calling thread's
 * ThreadLocalRandom. The string helpers all pass through randomString with one of the alphabet
 * constants. The element pickers go through randomElementWithin or randomArrayElementWithin, which
 * index with randomIntBelow. The class keeps no mutable state, and none of its methods needs to be
 * called in a particular order.
 */
package com.ds.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    public final static String digits = "0123456789";
    public final static String lowercase = "abcdefghijklmnopqrstuvwxyz";
    /**
     * Thirty-six characters, the 26 lowercase letters followed by the 10 digits.
     */
    public final static String alphanumeric = lowercase + digits;

    /**
     * @return 随机UUID
     */
    @Deprecated
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * @return 随机UUID
     */
    @Deprecated
    public static String randomUuidAlt() {
        return UUID.randomUUID().toString();
    }

    public static Random getRandom(boolean secure) {
        // With secure set to true this can return null, because secureRandom returns null when its
        // algorithm is unavailable.
        return secure ? RandomUtils.secureRandom()
                : RandomUtils.threadLocalRandom();
    }

    public static ThreadLocalRandom threadLocalRandom() {
        return ThreadLocalRandom.current();
    }

    public static SecureRandom secureRandom() {
        try {
            // Builds a new SHA1PRNG instance on every call and returns null when the platform does
            // not provide that algorithm.
            return SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] randomBytes(int lengthInBytes) {
        byte[] bytes = new byte[lengthInBytes];
        // Filled from ThreadLocalRandom rather than SecureRandom.
        RandomUtils.threadLocalRandom().nextBytes(bytes);
        return bytes;
    }

    public static char randomChar() {
        return RandomUtils.randomCharFrom(alphanumeric);
    }

    public static char randomCharFrom(String alphabet) {
        // An empty alphabet throws IllegalArgumentException, because nextInt needs a positive
        // bound.
        int index = RandomUtils.threadLocalRandom()
                .nextInt(alphabet.length());
        return alphabet.charAt(index);
    }

    public static double randomDouble() {
        return RandomUtils.threadLocalRandom().nextDouble();
    }

    public static double randomDoubleBelow(double max) {
        // The bound must be positive, and the result lies in [0, max).
        return RandomUtils.threadLocalRandom().nextDouble(max);
    }

    public static double randomDoubleRange(double min, double max) {
        return RandomUtils.threadLocalRandom().nextDouble(min, max);
    }

    public static <T> T randomElement(List<T> list) {
        return RandomUtils.randomElementWithin(list, list.size());
    }

    public static <T> T randomElementWithin(List<T> list, int subListSize) {
        // Picks only among the first subListSize elements; for example, 3 gives an index from 0 to
        // 2. A size of zero or less throws, and a size larger than the list can give an
        // out-of-bounds index.
        return list.get(RandomUtils.randomIntBelow(subListSize));
    }

    public static <T> T randomArrayElement(T[] array) {
        return RandomUtils.randomArrayElementWithin(array, array.length);
    }

    public static <T> T randomArrayElementWithin(T[] array, int subArraySize) {
        return array[RandomUtils.randomIntBelow(subArraySize)];
    }

    public static <T> Set<T> randomDistinctSubset(Collection<T> collection,
                                                  int subSetSize) {
        // Passing through a HashSet removes equal elements, so duplicates in the input are counted
        // once.
        List<T> list = new ArrayList<>(new HashSet<>(collection));
        if (subSetSize > list.size()) {
            throw new IllegalArgumentException(
                    "Count is larger than collection distinct size !");
        }
        Set<T> subSet = new HashSet<>(subSetSize);
        // pick only from the distinct elements
        int size = list.size();
        // Draws repeat until the set holds enough elements, with repeats absorbed by the set. The
        // size check above makes sure this loop ends, and a size of 0 returns an empty set.
        while (subSet.size() < subSetSize) {
            subSet.add(RandomUtils.randomElementWithin(list, size));
        }
        return subSet;
    }

    public static <T> List<T> randomSampleList(List<T> list, int sampleSize) {
        List<T> subList = new ArrayList<>(sampleSize);
        int size = list.size();
        // Samples with replacement, so the result can repeat elements. An empty list with a
        // positive sampleSize throws from nextInt(0).
        while (subList.size() < sampleSize) {
            subList.add(RandomUtils.randomElementWithin(list, size));
        }
        return subList;
    }

    public static int randomInt() {
        return RandomUtils.threadLocalRandom().nextInt();
    }

    public static int randomIntBelow(int maxExclusive) {
        return RandomUtils.threadLocalRandom().nextInt(maxExclusive);
    }

    public static int randomIntRange(int minInclusive, int max) {
        // The upper bound is exclusive, and minInclusive must be less than max.
        return RandomUtils.threadLocalRandom().nextInt(minInclusive, max);
    }

    public static long randomLong() {
        return RandomUtils.threadLocalRandom().nextLong();
    }

    public static long randomLongBelow(long maxExclusive) {
        return RandomUtils.threadLocalRandom().nextLong(maxExclusive);
    }

    public static long randomLongRange(long minInclusive, long max) {
        return RandomUtils.threadLocalRandom().nextLong(minInclusive, max);
    }

    public static int randomDigit() {
        // Subtracting '0' maps the drawn character to its value, for example '7' to 7.
        return RandomUtils.randomCharFrom(digits) - '0';
    }

    public static String randomNumericString(int length) {
        return RandomUtils.randomString(digits, length);
    }

    public static String randomAlphanumericString(int length) {
        return RandomUtils.randomString(alphanumeric, length);
    }

    public static String randomString(String characters, int length) {
        StringBuilder builder = new StringBuilder();
        // A length of zero or less is raised to 1, so the result always has at least one
        // character.
        if (length < 1) {
            length = 1;
        }
        int size = characters.length();
        for (int i = 0; i < length; i++) {
            int index = RandomUtils.threadLocalRandom().nextInt(size);
            builder.append(characters.charAt(index));
        }
        return builder.toString();
    }

    public static String randomUpperAlphanumericString(int length) {
        // Locale.ROOT keeps the case mapping the same on every device locale, and only the letters
        // change while the digits stay as they are.
        return RandomUtils.randomString(alphanumeric, length)
                .toUpperCase(Locale.ROOT);
    }

}
