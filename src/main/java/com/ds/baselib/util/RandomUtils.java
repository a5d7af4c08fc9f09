/*
 * Thin wrappers over ThreadLocalRandom for numbers, picks from lists and arrays, and random
 * strings, plus a SHA1PRNG SecureRandom and UUID strings. Most helpers go through
 * threadLocalRandom(), so each call takes the current thread's generator and no state is shared.
 * Only randomSource(true) and secureRandom() yield a SecureRandom. The string helpers draw each
 * character independently from a source string such as DIGITS or ALPHANUMERIC.
 */
package com.ds.baselib.util;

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

/**
 * 随机数工具类
 */
public class RandomUtils {

    @Deprecated
    public static String randomUuid() {
        return randomUuidString();
    }

    @Deprecated
    public static String randomUuidString() {
        return UUID.randomUUID().toString();
    }

    public static Random randomSource(boolean isSecurity) {
        // With isSecurity true this can return null when SHA1PRNG is unavailable, because
        // secureRandom turns that exception into null.
        return isSecurity ? secureRandom() : threadLocalRandom();
    }

    /**
     * 获取当前线程的随机器
     */
    public static ThreadLocalRandom threadLocalRandom() {
        return ThreadLocalRandom.current();
    }

    /**
     * 安全强随机器
     */
    public static SecureRandom secureRandom() {
        try {
            return SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * 给定数组长度的随机字节码
     */
    public static byte[] randomBytes(int size) {
        byte[] buff = new byte[size];
        // The bytes come from the thread-local generator, not from secureRandom().
        threadLocalRandom().nextBytes(buff);
        return buff;
    }

    public static final String ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 获取随机字母或数字
     */
    public static char randomAlphanumericChar() {
        return randomCharFrom(ALPHANUMERIC);
    }

    /**
     * 通过现成的字符串随机获取其中的某个字符
     */
    public static char randomCharFrom(String s) {
        // An empty s makes nextInt(0) throw IllegalArgumentException.
        return s.charAt(threadLocalRandom().nextInt(s.length()));
    }

    public static double randomDouble() {
        return threadLocalRandom().nextDouble();
    }

    public static double randomDoubleTo(double origin) {
        return threadLocalRandom().nextDouble(origin);
    }

    public static double randomDoubleBetween(double origin, double bound) {
        return threadLocalRandom().nextDouble(origin, bound);
    }

    public static <T> T randomElement(List<T> list) {
        return randomElementOfSize(list, list.size());
    }

    public static <T> T randomElementOfSize(List<T> list, int size) {
        // size bounds the index, so only the first size elements can be picked. A size larger than
        // the list leads to IndexOutOfBoundsException, and a size of 0 or less leads to
        // IllegalArgumentException.
        return list.get(randomIntBelow(size));
    }

    public static <T> T randomArrayElement(T[] array) {
        return randomArrayElementOfSize(array, array.length);
    }

    public static <T> T randomArrayElementOfSize(T[] array, int size) {
        return array[randomIntBelow(size)];
    }

    /**
     * 获取一个元素唯一的集合
     */
    public static <T> Set<T> randomDistinctSubset(Collection<T> c, int count) {
        // Copying through a HashSet drops duplicates first, so count is checked against the
        // distinct elements; for example, [a, a, b] allows at most 2.
        List<T> list = new ArrayList<>(new HashSet<>(c));
        if (count > list.size()) throw new IllegalArgumentException(
                "Count is larger than collection distinct size !");
        Set<T> subset = new HashSet<>(count);
        int size = list.size();
        // Draws are with replacement and the set absorbs repeats, so the loop runs until count
        // distinct elements have been hit. The earlier check guarantees it can finish, and a count
        // of 0 returns an empty set.
        while (subset.size() < count) {
            subset.add(randomElementOfSize(list, size));
        }
        return subset;
    }

    /**
     * 获取一个元素随机【且可重复】采样的集合
     */
    public static <T> List<T> randomSample(List<T> list, int count) {
        List<T> sample = new ArrayList<>(count);
        int size = list.size();
        // Elements may repeat; an empty list with a positive count throws from nextInt(0).
        while (sample.size() < count) {
            sample.add(randomElementOfSize(list, size));
        }
        return sample;
    }

    public static int randomInt() {
        return threadLocalRandom().nextInt();
    }

    public static int randomIntBelow(int origin) {
        return threadLocalRandom().nextInt(origin);
    }

    public static int randomIntBetween(int origin, int bound) {
        return threadLocalRandom().nextInt(origin, bound);
    }

    public static long randomLong() {
        return threadLocalRandom().nextLong();
    }

    public static long randomLongBelow(long origin) {
        return threadLocalRandom().nextLong(origin);
    }

    public static long randomLongBetween(long origin, long bound) {
        return threadLocalRandom().nextLong(origin, bound);
    }

    public static int randomDigit() {
        // Subtracting '0' turns the picked character into its value, from 0 to 9.
        return randomCharFrom(DIGITS) - '0';
    }

    public static final String DIGITS = "0123456789";

    public static String randomDigits(int count) {
        return randomStringFrom(DIGITS, count);
    }

    public static String randomAlphanumeric(int count) {
        return randomStringFrom(ALPHANUMERIC, count);
    }

    public static String randomStringFrom(String source, int count) {
        StringBuilder sb = new StringBuilder();
        // A count below 1 is raised to 1, so randomDigits(0) still returns one digit.
        if (count < 1) count = 1;
        int maxIndex = source.length();
        for (int i = 0; i < count; i++) {
            int index = threadLocalRandom().nextInt(maxIndex);
            sb.append(source.charAt(index));
        }
        return sb.toString();
    }

    public static final String LOWER_LETTERS = "abcdefghijklmnopqrstuvwxyz";

    public static String randomAlphanumericUpper(int count) {
        return randomStringFrom(ALPHANUMERIC, count).toUpperCase(Locale.ROOT);
    }
}
