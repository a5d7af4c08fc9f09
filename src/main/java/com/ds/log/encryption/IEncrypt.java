/*
 * Transforms one formatted log entry before EncryptLayout writes it to the file.
 */
package com.ds.log.encryption;

/**
 * 日志加密：写入文件前对每一行日志加密
 */
public interface IEncrypt {
    String encrypt(String content);
}
