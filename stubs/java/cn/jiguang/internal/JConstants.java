/*
 * Stand-in for the JPush / JCore SDK (Jiguang), which no registry serves.
 */
package cn.jiguang.internal;

public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG = false;
}
