/*
 * Provides the Android security engine, combining a native library reached through a handle from
 * nativeObjectInit with a Java path built on CryptoHelper's key store and a TrustedAppManager. The
 * native calls cover the symmetric key, session, CSR and certificate-check operations, and most of
 * them return a 4-byte big-endian status in front of their payload. The certificate-based session
 * keeps one LinkInfo per keyId in mLinks. requestAuthWithCertificate or
 * requestAuthWithSERootCertificate puts a fresh temporary EC key pair into that link and returns a
 * signed packet. requestSessionWithCertificate or requestSessionWithSERootCertificate then parses
 * the peer's packet, runs ECDH and derives IV, MAC and AES keys, which encryptWithCertificate and
 * decryptWithCertificate use. Key-store aliases are built from fixed prefixes plus either the
 * caller's id or a suffix read reflectively from the stored Context.
 */
package com.quariria.security;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.codec.chars.CharCodec;
import com.quariria.security.CertificateSpec.CertType;
import com.quariria.security.attestation.KeyAttestation;
import com.quariria.security.attestation.ValueHolder;
import com.quariria.security.attestation.Verification;
import com.quariria.security.event.TaMessage.TaEvent;
import com.quariria.security.ta.TrustedAppManager;
import com.quariria.security.interpreter.CryptoHelper;
import com.quariria.security.interpreter.SecureResourceLoader;
import com.quariria.security.ta.whitebox.ChannelState;
import com.quariria.security.util.DeviceIdProvider;
import com.quariria.security.util.StorageDirProvider;

/**
 * Shares instance state across calls: mLinks is read and changed under this object's monitor
 * (getLink and the removals in requestSessionWithSERootCertificate), while the LinkInfo objects it
 * hands out are used outside that lock.
 */
public class SecurityEngineImpl extends SecurityEngine {
  private static final String TAG = "SecurityEngineImpl";

  /**
   * storeKey splits the key blob at AES_KEY_HEADER_SIZE + 3 = 15 bytes: the first 15 go to
   * nativeStoreKey, the remainder goes to the TA.
   */
  private static final int AES_KEY_HEADER_SIZE = 12;
  /**
   * Fixed size of the encrypted public key in field 2 of an SE-root session packet; both the
   * compose and decompose code depend on it, and it is also written as the field's length byte.
   */
  private static final byte QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH = 80;
  /**
   * Every EC public key field in the packets must be exactly this long; storeRemoteTmpECPublicKey
   * rejects any other length with -2.
   */
  private static final byte QUARIRIA_EC_PUBKEY_LENGTH = 65;
  private static final int QUARIRIA_MAX_SIGNAURE_LENGTH = 512;
  private static final byte QUARIRIA_SHARED_KEY_LENGTH = 32;

  private static final int QUARIRIA_SHA256_OUTPUT_LEN = 32;
  /**
   * Fingerprints are the first six bytes of a CryptoHelper digest, and packet field 2 carries
   * exactly this many bytes.
   */
  private static final int QUARIRIA_SHORT_FINGERPRINT_LENGTH = 6;
  private static final int QUARIRIA_SHARED_INFO_LENGTH = 130;
  private static final byte QUARIRIA_COUNTER_LENGTH = 4;

  /**
   * Also the length of the HMAC trailer that decryptSessionData strips (written there as the
   * literal 32).
   */
  private static final int QUARIRIA_HMAC_SHA256_OUTPUT_LEN = 32;
  /**
   * Number of shared-secret bytes that calcKeyMaterial copies into the front of its digest input,
   * so the ECDH secret must be at least this long.
   */
  private static final int QUARIRIA_HMAC_KEY_LEN = 32;
  /**
   * AES key length; calcKeyMaterial takes it from the second half of the second digest.
   */
  private static final int QUARIRIA_SESSION_KEY_LENGTH = 16;
  /**
   * IV length; also used for the MAC key buffer in calcKeyMaterial, so the MAC key is 16 bytes
   * too.
   */
  private static final int QUARIRIA_SESSION_IV_LENGTH = 16;

  /**
   * Becomes true only after loadLibrary succeeds and nativeClassInit returns 0; read and written
   * only inside the class-synchronized initializeNativeLibs.
   */
  private static boolean sLibLoaded;

  /**
   * Maps keyId to its session state; entries are created lazily by getLink and removed only when
   * an SE-root session fails.
   */
  private Map<String, LinkInfo> mLinks;
  /**
   * Opaque native object passed as the first argument of every instance native call; doDestroy
   * sets it back to 0.
   */
  private long mNativeHandle;
  /**
   * Held weakly, so get() can return null once the context has been collected; the alias builders
   * pass whatever get() returns to a reflective call.
   */
  private WeakReference<Context> mContext;
  /**
   * Created in the constructor; initTA creates a new one only when this is null.
   */
  private TrustedAppManager securityTA;

  /**
   * Assigned 28 during class initialization and readable from outside the class.
   */
  public static int tableOffset;

  /**
   * The four cipher keys are given fixed values by initCharKeys and are read only by
   * unscrambleString, which passes them in the order A, C, B, D.
   */
  private static char cipherKeyA;

  private static char cipherKeyB;

  private static char cipherKeyC;

  private static char cipherKeyD;

  /**
   * Filled once by initEncodedTable; buildTableString walks it and the alias builders read seeds
   * from positions 5 and 38.
   */
  private static byte[] encodedTable;

  static {
    // Both tables must be filled here, before any static or instance method runs, because
    // getCertificateAlias and getPrivateKeyAlias read encodedTable on their first call.
    initCharKeys();
    initEncodedTable();
    sLibLoaded = false;
  }

  /**
   * Public and idempotent: calling it again writes the same four values.
   */
  public static void initCharKeys() {
    cipherKeyA = '\ud6d2';
    cipherKeyB = '\uf76a';
    cipherKeyD = '\ufd18';
    cipherKeyC = '\udec6';
  }

  // Decodes a string from the encoded table; the seeds pick start value, length and table offset
  private static String buildTableString(short valueSeed, int lengthSeed, short indexSeed) {
    // Each output byte starts from this value, and every later byte is the previous one minus
    // (table entry + 8). For example, a table entry of 2 makes the next byte 10 lower, and an
    // entry of -10 makes it 2 higher.
    int value = 103 - valueSeed * 6;
    byte[] foundTable = encodedTable;
    // Length shrinks by 9 per seed step; it must come out at least 1, because buffer[0] is written
    // before the end check.
    int length = 23 - lengthSeed * 9;
    // Each index seed selects a slice that starts 22 bytes further into the table, offset by 4.
    int tableIndex = indexSeed * 22 + 4;
    byte[] buffer = new byte[length];

    int charIndex = -1;
    int lastIndex = length - 1;
    if (foundTable == null) {
      value = lastIndex - value - 8;
      charIndex = -1;
      tableIndex++;
    }

    while (true) {
      charIndex++;
      // Stores the low 8 bits of the running value; the subtraction below can go past a byte's
      // range, and the cast wraps it.
      buffer[charIndex] = (byte) value;

      if (charIndex == lastIndex) {
        // The two-argument String(byte[], int hibyte) constructor builds each char from a zero
        // high byte plus the unsigned byte, so every output char lies in 0..255 without using any
        // charset.
        return new String(buffer, 0);
      }

      // The table index advances only after a byte is consumed, so producing length bytes reads
      // length - 1 consecutive table entries.
      value = value - foundTable[tableIndex] - 8;
      tableIndex++;
    }
  }

  /**
   * The table length and positions 5 and 38 are fixed by the readers in getCertificateAlias and
   * getPrivateKeyAlias; changing the contents changes the class and method names they resolve.
   */
  private static void initEncodedTable() {
    encodedTable = new byte[]{
        20, -44, 120, 5, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29,
        -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0
    };
    tableOffset = 28;
  }

  /**
   * Lays out a three-byte header of 1s followed by tag-length-value fields: tag 2 with the 6-byte
   * fingerprint, tag 3 with the 65-byte EC key, and tag 4 with the signature. The fixed part is 80
   * bytes, so a 72-byte signature gives 152 bytes. The signature must be at most 176 bytes to fit
   * in the 256-byte buffer, and its length is stored in one byte. parseRemoteSessionPacket reads
   * this same layout.
   */
  public static byte[] composeAuthPacket(byte[] certFingerprint, byte[] ecPublicKey,
      byte[] signature) {
    byte[] packet = new byte[256];
    int index = 0;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 2;
    packet[index++] = QUARIRIA_SHORT_FINGERPRINT_LENGTH;
    System.arraycopy(certFingerprint, 0, packet, index, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    index += QUARIRIA_SHORT_FINGERPRINT_LENGTH;
    packet[index++] = 3;
    packet[index++] = QUARIRIA_EC_PUBKEY_LENGTH;
    System.arraycopy(ecPublicKey, 0, packet, index, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;
    packet[index++] = 4;
    packet[index++] = (byte) signature.length;
    System.arraycopy(signature, 0, packet, index, signature.length);
    index += signature.length;

    // Trims the scratch buffer to the bytes actually written.
    return Arrays.copyOf(packet, index);
  }

  /**
   * Produces byte-for-byte the same layout as composeAuthPacket.
   */
  private static byte[] composeSessionPacket(byte[] certFingerprint, byte[] ecPublicKey,
      byte[] signature) {
    byte[] packet = new byte[256];
    int index = 0;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 2;
    packet[index++] = QUARIRIA_SHORT_FINGERPRINT_LENGTH;
    System.arraycopy(certFingerprint, 0, packet, index, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    index += QUARIRIA_SHORT_FINGERPRINT_LENGTH;
    packet[index++] = 3;
    packet[index++] = QUARIRIA_EC_PUBKEY_LENGTH;
    System.arraycopy(ecPublicKey, 0, packet, index, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;
    packet[index++] = 4;
    packet[index++] = (byte) signature.length;
    System.arraycopy(signature, 0, packet, index, signature.length);
    index += signature.length;
    return Arrays.copyOf(packet, index);
  }

  /**
   * Same header and tag scheme, but field 2 carries the 80-byte encrypted public key, so the fixed
   * part is 3 + 82 + 67 + 2 = 154 bytes and at most 102 signature bytes fit in 256.
   * decomposeSessionSERootPacket is its inverse.
   */
  private static byte[] composeSessionSERootPacket(byte[] encryptedEcPublicKey,
      byte[] ecPublicKey, byte[] signature) {
    byte[] packet = new byte[256];
    int index = 0;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 2;
    packet[index++] = QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;
    System.arraycopy(encryptedEcPublicKey, 0, packet, index, 80);
    index += QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;
    packet[index++] = 3;
    packet[index++] = QUARIRIA_EC_PUBKEY_LENGTH;
    System.arraycopy(ecPublicKey, 0, packet, index, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;
    packet[index++] = 4;
    packet[index++] = (byte) signature.length;
    System.arraycopy(signature, 0, packet, index, signature.length);
    index += signature.length;
    return Arrays.copyOf(packet, index);
  }

  /**
   * Guarded by the class lock so only one thread loads the library. If nativeClassInit fails,
   * sLibLoaded stays false and the next call tries again. loadLibrary throws UnsatisfiedLinkError
   * when the library cannot be found.
   */
  public static synchronized boolean initializeNativeLibs() {
    if (!sLibLoaded) {
      System.loadLibrary("quariria-security-engine");
      sLibLoaded = nativeClassInit() == 0;
    }
    return sLibLoaded;
  }

  /**
   * Calls nativeObjectInit, so the native library must already be loaded and registered (see
   * initializeNativeLibs) or construction fails with an UnsatisfiedLinkError.
   */
  public SecurityEngineImpl(Context context) {
    mLinks = new HashMap<>();
    mContext = new WeakReference<>(context);

    // keyDir and appLibDir come from the same StorageDirProvider call, so the native side receives
    // one directory for both arguments.
    String keyDir = StorageDirProvider.getStorageDir(context);
    String appLibDir = StorageDirProvider.getStorageDir(context);
    String libDir = context.getApplicationInfo().nativeLibraryDir;

    File file = new File(appLibDir);
    // A failed mkdirs is only logged; construction continues and the native init gets the path
    // either way.
    if (!file.exists()) {
      boolean isSuccess = file.mkdirs();
      Log.i(TAG, "mkdirs result is " + isSuccess + "when install SecurityEngineImpl");
    }

    String deviceID = DeviceIdProvider.getDeviceId(context);
    Log.i(TAG, "Initialize Acme Security Engine deviceId '" + deviceID + ", " + appLibDir);
    mNativeHandle = nativeObjectInit(context, deviceID, keyDir, appLibDir, libDir);
    // The TA manager is created eagerly here; initTA only recreates it if it is somehow null.
    securityTA = TrustedAppManager.create();
  }

  /**
   * Decodes characters two at a time through CharCodec.apply with the static keys, then treats the
   * first decoded char as a length and returns that many chars after it. The input must have an
   * even length, or chars[t + 1] overruns.
   */
  private static String unscrambleString(String enstr) {
    char[] chars = enstr.toCharArray();
    char[] dechars = new char[chars.length];

    char[] esc = new char[2];
    for (int t = 0; t < chars.length; t += 2) {
      esc[0] = chars[t];
      esc[1] = chars[t + 1];
      CharCodec.apply(esc, cipherKeyA, cipherKeyC, cipherKeyB, cipherKeyD);
      dechars[t] = esc[0];
      dechars[t + 1] = esc[1];
    }

    return new String(dechars, 1, (int) dechars[0]);
  }

  private int calcKeyMaterial(LinkInfo link) {
    // Digest input of 166 bytes: 32-byte shared secret, a 4-byte big-endian counter at offsets 32
    // to 35, and 130 bytes of shared info.
    byte[] data = new byte[32 + 4 + 130];
    byte[] iv = new byte[QUARIRIA_SESSION_IV_LENGTH];
    byte[] mac_key = new byte[QUARIRIA_SESSION_IV_LENGTH];
    byte[] aes_key = new byte[QUARIRIA_SESSION_KEY_LENGTH];
    byte[] key_part2 = new byte[QUARIRIA_HMAC_SHA256_OUTPUT_LEN];

    // Only the first 32 bytes of the ECDH secret are used; a shorter secret makes arraycopy throw.
    System.arraycopy(link.getSharedSecret(), 0, data, 0, QUARIRIA_HMAC_KEY_LEN);

    // With counter 1, the digest yields the IV (bytes 0 to 15) and the MAC key (bytes 16 to 31).
    data[32] = 0;
    data[33] = 0;
    data[34] = 0;
    data[35] = 1;
    // Shared info must be at least 130 bytes; storeRemoteTmpECPublicKey builds exactly 130 (local
    // point followed by remote point).
    System.arraycopy(link.getSharedInfo(), 0, data, 36, 130);
    byte[] sha = CryptoHelper.instance().digest(data);

    System.arraycopy(sha, 0, iv, 0, QUARIRIA_SESSION_IV_LENGTH);

    System.arraycopy(sha, 16, mac_key, 0, QUARIRIA_SESSION_IV_LENGTH);

    // Only the counter changes for the second round, so the two digests differ solely in byte 35.
    data[32] = 0;
    data[33] = 0;
    data[34] = 0;
    data[35] = 2;

    sha = CryptoHelper.instance().digest(data);

    // The whole second digest is kept as key_part2, and its upper 16 bytes also become the AES
    // key, so the AES key equals key_part2[16..31].
    System.arraycopy(sha, 0, key_part2, 0, QUARIRIA_HMAC_SHA256_OUTPUT_LEN);

    System.arraycopy(sha, 16, aes_key, 0, QUARIRIA_SESSION_KEY_LENGTH);

    // After this call the link has an AES key, which encryptWithCertificate and
    // decryptWithCertificate require. The method reports 0 on every path it completes.
    link.setKeyMaterial(iv, mac_key, aes_key, key_part2);
    return 0;
  }

  /**
   * Like composeAuthPacket, except field 2 holds the full DER certificate, announced by the byte
   * 0x82 and a two-byte big-endian length. For example, a 600-byte certificate is written as 0x82
   * 0x02 0x58. Each bounds check returns null rather than overflowing the 2048-byte buffer, and
   * the caller maps null to -15.
   */
  private byte[] composeAuthSERootPacket(byte[] certData, byte[] ecPublicKey, byte[] signature) {
    byte[] packet = new byte[2048];

    int index = 0;
    short certLength = (short) certData.length;

    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 1;
    packet[index++] = 2;
    packet[index++] = (byte) 0x82;
    // The unsigned shift writes the high byte of the length and the cast below writes the low
    // byte.
    packet[index++] = (byte) (certLength >>> 8);
    packet[index++] = (byte) certLength;

    if (index + certData.length > packet.length) {
      return null;
    }
    System.arraycopy(certData, 0, packet, index, certData.length);
    index += certData.length;

    // The 2 reserves the tag and length bytes before the 65-byte key.
    if (index + QUARIRIA_EC_PUBKEY_LENGTH + 2 > packet.length) {
      return null;
    }
    packet[index++] = 3;
    packet[index++] = QUARIRIA_EC_PUBKEY_LENGTH;
    System.arraycopy(ecPublicKey, 0, packet, index, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;

    if (index + signature.length + 2 > packet.length) {
      return null;
    }
    packet[index++] = 4;
    packet[index++] = (byte) signature.length;
    System.arraycopy(signature, 0, packet, index, signature.length);
    index += signature.length;

    return Arrays.copyOf(packet, index);
  }

  /**
   * Maps a numeric certificate code to its enum by comparing with each constant's getCode(); codes
   * that match none yield Unknow. getPrivateKeyAlias then rejects Unknow with
   * IllegalArgumentException.
   */
  private CertType convertToCertType(int value) {
    CertType type = CertType.Unknow;
    if (value == CertType.Root.getCode()) {
      type = CertType.Root;
    } else if (value == CertType.SeRoot.getCode()) {
      type = CertType.SeRoot;
    } else if (value == CertType.VehicleOEM.getCode()) {
      type = CertType.VehicleOEM;
    } else if (value == CertType.DeviceOEM.getCode()) {
      type = CertType.DeviceOEM;
    } else if (value == CertType.Device.getCode()) {
      type = CertType.Device;
    } else if (value == CertType.Vehicle.getCode()) {
      type = CertType.Vehicle;
    }
    return type;
  }

  /**
   * Parses the layout written by composeSessionSERootPacket and returns null at the first wrong
   * tag, wrong length byte or short buffer. Bytes after the signature are ignored. A packet with a
   * 70-byte signature is 154 + 70 = 224 bytes.
   */
  private SeRootPacket decomposeSessionSERootPacket(byte[] data) {
    SeRootPacket packet = new SeRootPacket();

    if (3 > data.length) {
      return null;
    }

    int index = 0;
    if (data[index++] != 1) {
      return null;
    }
    if (data[index++] != 1) {
      return null;
    }
    if (data[index++] != 1) {
      return null;
    }

    // Needs the 3 header bytes, the tag and length bytes, and all 80 key bytes before field 2 is
    // read.
    if (5 + QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH > data.length) {
      return null;
    }
    if (data[index++] != 2) {
      return null;
    }
    if (data[index++] != QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH) {
      return null;
    }
    packet.encryptedPubKey = new byte[QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH];
    System.arraycopy(data, index, packet.encryptedPubKey, 0, (int) QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH);
    index += QUARIRIA_ENCRYPTED_EC_PUBKEY_LENGTH;

    if (index + 2 + QUARIRIA_EC_PUBKEY_LENGTH > data.length) {
      return null;
    }
    if (data[index++] != 3) {
      return null;
    }
    if (data[index++] != QUARIRIA_EC_PUBKEY_LENGTH) {
      return null;
    }
    packet.publicKey = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
    System.arraycopy(data, index, packet.publicKey, 0, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;

    if (index + 2 > data.length) {
      return null;
    }
    if (data[index++] != 4) {
      return null;
    }
    // Masking makes the length byte unsigned, so 0x90 means 144 rather than -112 and signatures up
    // to 255 bytes are accepted.
    int sigLength = data[index++] & 0xFF;
    if (sigLength + index > data.length) {
      return null;
    }
    packet.signature = new byte[sigLength];
    System.arraycopy(data, index, packet.signature, 0, sigLength);

    return packet;
  }

  /**
   * Expects ciphertext followed by a 32-byte HMAC over that ciphertext, computed with the link's
   * MAC key. The HMAC is checked before any decryption. For example, a 48-byte input splits into
   * 16 bytes of ciphertext and a 32-byte tag. The link's current IV is used without advancing it.
   * Every failure, including a short input or a tag mismatch, returns null.
   */
  private byte[] decryptSessionData(String keyId, byte[] data) {
    if (keyId == null || data == null) {
      return null;
    }

    if (data.length < 32) {
      return null;
    }

    // getLink creates an empty link for an unknown id rather than returning null, so a missing
    // session shows up later as a null key or a failed MAC.
    LinkInfo link = getLink(keyId);
    if (link == null) {
      return null;
    }

    SessionKey sessionKey = deriveSessionKey(link, false);
    if (sessionKey == null) {
      return null;
    }

    byte[] encryptedData = new byte[data.length - 32];
    System.arraycopy(data, 0, encryptedData, 0, encryptedData.length);

    byte[] hashValue = new byte[32];
    System.arraycopy(data, encryptedData.length, hashValue, 0, 32);

    byte[] hmac = CryptoHelper.instance().hmac(encryptedData, sessionKey.macKey);
    if (hmac == null || !Arrays.equals(hashValue, hmac)) {
      return null;
    }

    return CryptoHelper.instance()
        .crypt(encryptedData, sessionKey.aesKey, sessionKey.iv, false);
  }

  /**
   * Decrypts with the keys and current IV derived for this link, without any MAC check; the caller
   * checks authenticity afterwards with verifySessionSERootSignature.
   */
  private byte[] decryptSessionSERootPubKey(LinkInfo link, byte[] pubKey) {
    SessionKey sessionKey = deriveSessionKey(link, false);
    if (sessionKey == null) {
      return null;
    }

    return CryptoHelper.instance()
        .crypt(pubKey, sessionKey.aesKey, sessionKey.iv, false);
  }

  /**
   * Copies the link's AES and MAC keys into a SessionKey. When increaseCounter is set, the IV is
   * replaced by the 16-byte value from nativeAddToBigNumber with increment 1: a longer result
   * keeps its first 16 bytes, and a shorter or null result aborts with null. The new IV is stored
   * back in the link, so each encryption moves the link to a new IV. Decryption passes false and
   * reads the stored IV unchanged.
   */
  private SessionKey deriveSessionKey(LinkInfo link, boolean increaseCounter) {
    byte[] tmp;
    SessionKey sessionKey = new SessionKey();
    sessionKey.aesKey = link.getAesKey();
    sessionKey.macKey = link.getMacKey();
    if (increaseCounter) {
      tmp = nativeAddToBigNumber(mNativeHandle, link.getIv(), 1);
      if (tmp == null || tmp.length < 16) {
        return null;
      }
      if (tmp.length > 16) {
        tmp = Arrays.copyOf(tmp, 16);
      }
      sessionKey.iv = tmp;
      link.setIv(tmp);
    } else {
      sessionKey.iv = link.getIv();
    }
    return sessionKey;
  }

  /**
   * Combines the link's temporary private key with the remote public key; any exception, including
   * a link without a key pair, is logged and turned into null, which storeRemoteTmpECPublicKey
   * reports as -6.
   */
  private byte[] ecdh(LinkInfo link) {
    byte[] key;
    try {
      PrivateKey privateKey = link.getKeyPair().getPrivate();
      ECPublicKey publicKey = link.getRemotePublicKey();
      key = CryptoHelper.instance().ecdh(privateKey, publicKey);
    } catch (Exception ex) {
      Log.e(TAG, ex.toString());
      key = null;
    }
    return key;
  }

  /**
   * Advances the link's IV before encrypting, then returns ciphertext followed by the HMAC over
   * that ciphertext, the layout decryptSessionData expects. The IV has already moved even if
   * encryption or the HMAC then fails.
   */
  private byte[] encryptSessionData(String keyId, byte[] data) {
    if (keyId == null || data == null) {
      return null;
    }

    LinkInfo link = getLink(keyId);
    if (link == null) {
      return null;
    }

    SessionKey sessionKey = deriveSessionKey(link, true);
    if (sessionKey == null) {
      return null;
    }

    byte[] encryptData =
        CryptoHelper.instance().crypt(data, sessionKey.aesKey, sessionKey.iv, true);
    if (encryptData == null) {
      return null;
    }

    byte[] hmac = CryptoHelper.instance().hmac(encryptData, sessionKey.macKey);
    if (hmac == null) {
      return null;
    }

    byte[] finalResult = new byte[encryptData.length + hmac.length];
    System.arraycopy(encryptData, 0, finalResult, 0, encryptData.length);
    System.arraycopy(hmac, 0, finalResult, encryptData.length, hmac.length);

    return finalResult;
  }

  private String getAppStorageDir(Context context) {
    // Resolves the app-specific external Documents directory to an absolute path.
    return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
  }

  /**
   * Returns the DER encoding of the certificate stored under the given key-store alias, or null
   * when the alias holds no certificate or any exception occurs; the failure is only logged.
   */
  private byte[] getCertDER(String keyId) {
    byte[] cert = null;
    try {
      Certificate certificate =
          CryptoHelper.instance().getCertificate(keyId);
      if (certificate != null) {
        cert = certificate.getEncoded();
      }
    } catch (Exception ex) {
      Log.e(TAG, "getCertDER failed");
    }
    return cert;
  }

  /**
   * The argument is used directly as a key-store alias, so callers pass a value already built by
   * getCertificateAlias.
   */
  private byte[] getCertFingerprint(String keyId) {
    byte[] certData = getCertDER(keyId);
    if (certData == null) {
      return null;
    }
    byte[] fullFingerprint = CryptoHelper.instance().digest(certData);
    if (fullFingerprint == null) {
      return null;
    }
    // The full digest is cut to its first six bytes, the size packet field 2 carries.
    return Arrays.copyOf(fullFingerprint, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
  }

  /**
   * Device and Vehicle aliases append the id, so id K1 as Device gives
   * quariria_device_device_certK1. All other types append _cert_ plus a suffix read from the
   * stored Context and ignore the id, so Root and OEM certificates are shared by all ids.
   */
  private String getCertificateAlias(String id, CertType type) {
    StringBuilder builder = new StringBuilder(getPrefix(type));
    if (type == CertType.Device) {
      builder
          .append("_device_cert")
          .append(id);
    } else if (type == CertType.Vehicle) {
      builder
          .append("_vehicle_cert")
          .append(id);
    } else {
      builder.append("_cert_");
      Object context = mContext.get();
      String suffix;
      // the suffix is read from the context through a reflectively resolved method
      try {
        // The class name and the method name are built by buildTableString from seeds at fixed
        // table positions; getPrivateKeyAlias uses the same seeds, so both builders get the same
        // suffix for a given context.
        byte valueSeed = (byte) (encodedTable[5] - 1);
        byte lengthSeed = encodedTable[38];
        Class<?> contextClass = Class.forName(buildTableString(valueSeed, lengthSeed, lengthSeed));
        byte nameSeed = encodedTable[38];
        byte nextSeed = (byte) (nameSeed + 1);
        suffix = (String) contextClass
            .getMethod(buildTableString(nameSeed, nextSeed, nextSeed), (Class<?>[]) null)
            .invoke(context, (Object[]) null);
      } catch (Throwable e) {
        // Reflective failures arrive wrapped in InvocationTargetException; rethrowing the cause
        // lets callers see the exception the invoked method itself raised.
        Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
      }
      builder.append(suffix);
    }
    return builder.toString();
  }

  /**
   * Synchronized because mLinks is a plain HashMap. A link is created on first lookup, so null is
   * returned only for a null keyId, and every caller's null check catches only that case.
   */
  private synchronized LinkInfo getLink(String keyId) {
    if (keyId == null) {
      return null;
    }
    LinkInfo link = mLinks.get(keyId);
    if (link == null) {
      link = new LinkInfo();
      mLinks.put(keyId, link);
    }
    return link;
  }

  /**
   * Unknow, and any constant not listed, falls back to the bare prefix quariria.
   */
  private String getPrefix(CertType type) {
    switch (type) {
      case Root:
        return "quariria_root";
      case SeRoot:
        return "quariria_se_root";
      case DeviceOEM:
        return "quariria_device_oem";
      case VehicleOEM:
        return "quariria_vehicle_oem";
      case Device:
        return "quariria_device";
      case Vehicle:
        return "quariria_vehicle";
      default:
        return "quariria";
    }
  }

  /**
   * Device keys append the id, so id K1 gives quariria_device_private_K1. SeRoot appends the same
   * context suffix as getCertificateAlias and ignores the id. Every other type throws
   * IllegalArgumentException, which is what handleEvent hits for unsupported certificate codes.
   */
  private String getPrivateKeyAlias(String id, CertType type) {
    StringBuilder builder = new StringBuilder(getPrefix(type));
    builder.append("_private_");
    if (type == CertType.SeRoot) {
      Object context = mContext.get();
      String suffix;
      // the suffix is read from the context through a reflectively resolved method
      try {
        byte valueSeed = (byte) (encodedTable[5] - 1);
        byte lengthSeed = encodedTable[38];
        Class<?> contextClass = Class.forName(buildTableString(valueSeed, lengthSeed, lengthSeed));
        byte nameSeed = encodedTable[38];
        byte nextSeed = (byte) (nameSeed + 1);
        suffix = (String) contextClass
            .getMethod(buildTableString(nameSeed, nextSeed, nextSeed), (Class<?>[]) null)
            .invoke(context, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
      }
      builder.append(suffix);
    } else if (type == CertType.Device) {
      builder.append(id);
    } else {
      throw new IllegalArgumentException("illegal type while generating private key alias.");
    }
    return builder.toString();
  }

  /**
   * Fingerprints the certificate's public key rather than the whole certificate: the first six
   * bytes of the digest of the encoded EC point. A missing certificate, a non-EC key
   * (ClassCastException) or any other exception yields null.
   */
  private byte[] getPubKeyFingerPrint(String tag) {
    byte[] shortFingerPrint;
    try {
      Certificate certificate = CryptoHelper.instance().getCertificate(tag);
      if (certificate == null) {
        return null;
      }
      byte[] ecKey = CryptoHelper.instance().encodePoint((ECPublicKey) certificate.getPublicKey());
      shortFingerPrint = CryptoHelper.instance().digest(ecKey);
      byte[] fullFingerPrint = shortFingerPrint;
      shortFingerPrint = Arrays.copyOf(fullFingerPrint, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    } catch (Exception ex) {
      Log.e(TAG, ex.toString());
      shortFingerPrint = null;
    }
    return shortFingerPrint;
  }

  /**
   * A single Formatter accumulates output across iterations, so the final toString holds every
   * byte. For example, {0x0A, (byte) 0xFF} gives 0AFF, because %02X prints a negative byte as its
   * unsigned value. A null array gives an empty string.
   */
  private static String hexBytes2String(byte[] bytes) {
    String str = "";
    if (bytes == null) {
      return str;
    }
    Formatter formatter = new Formatter();
    for (byte b : bytes) {
      str = formatter.format("%02X", Byte.valueOf(b)).toString();
    }
    return str;
  }

  /**
   * Creates the TA manager only when none exists; the context argument is not read.
   */
  private void initTA(Context context) {
    if (securityTA != null) {
      return;
    }
    securityTA = TrustedAppManager.create();
  }

  /**
   * Imports DER data under the alias; storeCertificate treats a negative return as failure.
   */
  private int loadCertificate(String alias, byte[] data) {
    return CryptoHelper.instance().importCertificate(alias, data);
  }

  private void parseCertificateInfoFromStr(String json, CertificateInfo certInfo)
      throws JSONException {

    // Invalid top-level JSON throws JSONException. Missing keys do not throw: opt* yields an empty
    // string or 0 instead.
    JSONObject root = new JSONObject(json);
    certInfo.serialNumber = root.optString("serial_number");
    certInfo.version = root.optLong("version");
    certInfo.signatureAlgorithm = root.optString("signature_algorithm");
    certInfo.subject = root.optString("subject");
    certInfo.issuer = root.optString("issuer");

    JSONObject validityRoot = root.optJSONObject("validity");
    // certInfo.validity and certInfo.subjectPublicKeyInfo must be non-null before this call;
    // getCertificateInfo allocates both beforehand.
    if (validityRoot != null) {
      certInfo.validity.notAfter = validityRoot.optString("not_after");
      certInfo.validity.notBefore = validityRoot.optString("not_before");
    }

    JSONObject publicKeyInfoRoot = root.optJSONObject("subject_public_key_info");
    if (publicKeyInfoRoot != null) {
      certInfo.subjectPublicKeyInfo.publicKeyAlgorithm =
          publicKeyInfoRoot.optString("public_key_algorithm");
      certInfo.subjectPublicKeyInfo.publicKey =
          publicKeyInfoRoot.optString("public_key").getBytes();
      certInfo.subjectPublicKeyInfo.publicKeySize = publicKeyInfoRoot.optInt("public_key_size");
      certInfo.subjectPublicKeyInfo.asn1Oid = publicKeyInfoRoot.optString("asn1_oid");
      certInfo.subjectPublicKeyInfo.nistCurve = publicKeyInfoRoot.optString("nist_curve");
    }
  }

  /**
   * Reads the layout written by composeAuthPacket: header 1,1,1, tag 2 with a 6-byte fingerprint,
   * tag 3 with a 65-byte key, and tag 4 with a length-prefixed signature. The smallest accepted
   * packet is 80 bytes with an empty signature. Any mismatch returns null, which the caller
   * reports as -9.
   */
  private RemotePacket parseRemoteSessionPacket(byte[] packetData) {
    RemotePacket packet = new RemotePacket();

    if (3 > packetData.length) {
      return null;
    }

    int index = 0;
    if (packetData[index++] != 1) {
      return null;
    }
    if (packetData[index++] != 1) {
      return null;
    }
    if (packetData[index++] != 1) {
      return null;
    }

    if (5 + QUARIRIA_SHORT_FINGERPRINT_LENGTH > packetData.length) {
      return null;
    }
    if (packetData[index++] != 2) {
      return null;
    }
    if (packetData[index++] != QUARIRIA_SHORT_FINGERPRINT_LENGTH) {
      return null;
    }
    packet.fingerprint = new byte[QUARIRIA_SHORT_FINGERPRINT_LENGTH];
    System.arraycopy(packetData, index, packet.fingerprint, 0, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    index += QUARIRIA_SHORT_FINGERPRINT_LENGTH;

    if (index + 2 + QUARIRIA_EC_PUBKEY_LENGTH > packetData.length) {
      return null;
    }
    if (packetData[index++] != 3) {
      return null;
    }

    if (packetData[index++] != QUARIRIA_EC_PUBKEY_LENGTH) {
      return null;
    }
    packet.publicKey = new byte[QUARIRIA_EC_PUBKEY_LENGTH];
    System.arraycopy(packetData, index, packet.publicKey, 0, (int) QUARIRIA_EC_PUBKEY_LENGTH);
    index += QUARIRIA_EC_PUBKEY_LENGTH;

    // Requires the signature's tag byte and length byte to be present before either is read.
    int expectedLength = (index + 1) + 1;
    if (expectedLength > packetData.length) {
      return null;
    }

    if (packetData[index++] != 4) {
      return null;
    }

    // The length is taken as unsigned (0..255) and must not run past the end of the data.
    int signatureLength = packetData[index++] & 0xFF;
    if (index + signatureLength > packetData.length) {
      return null;
    }

    packet.signature = new byte[signatureLength];
    System.arraycopy(packetData, index, packet.signature, 0, signatureLength);

    return packet;
  }

  /**
   * Returns -2 for a null id, a null key or a key not exactly 65 bytes long, and -6 when decoding
   * or ECDH fails; otherwise it returns calcKeyMaterial's result. Decoding borrows the curve
   * parameters of the link's temporary key pair, so requestAuthWithCertificate or
   * requestAuthWithSERootCertificate must run first; without a key pair the exception is caught
   * and -6 is returned.
   */
  private int storeRemoteTmpECPublicKey(String keyId, byte[] remoteTmpEcPublicKey) {
    if (keyId != null) {
      if (remoteTmpEcPublicKey != null) {
        if (remoteTmpEcPublicKey.length == 65) {
          LinkInfo link = getLink(keyId);
          if (link == null) {
            return -2;
          }
          ECPublicKey pubKey;
          try {
            pubKey = CryptoHelper.instance()
                .decodePublicKey(remoteTmpEcPublicKey,
                    ((ECPublicKey) link.getKeyPair().getPublic()).getParams());
          } catch (Exception ex) {
            ex.printStackTrace();
            return -6;
          }
          byte[] sharedSecret = null;

          // The remote key is stored before ECDH because ecdh reads it back from the link.
          link.setRemotePublicKey(pubKey);
          if ((sharedSecret = ecdh(link)) != null) {
            link.setSharedSecret(sharedSecret);
            // Shared info is always local point then remote point (65 + 65 = 130 bytes); this
            // order feeds directly into the derived keys.
            byte[] sharedInfo = new byte[130];
            System.arraycopy(CryptoHelper.instance().encodePoint((ECPublicKey) link.getKeyPair()
                .getPublic()), 0, sharedInfo, 0, 65);
            System.arraycopy(remoteTmpEcPublicKey, 0, sharedInfo, 65, remoteTmpEcPublicKey.length);
            link.setSharedInfo(sharedInfo);
            return calcKeyMaterial(link);
          }
          return -6;
        }
      }
    }
    return -2;
  }

  /**
   * Verifies the target against the root certificate plus one OEM intermediate. SeRoot and Device
   * use the device OEM; other types try the vehicle OEM first and fall back to the device OEM. If
   * the root or OEM is missing, it returns -6 without calling native code. Otherwise the native
   * result is returned, and errorCode[0] carries the native detail.
   */
  private int verifyCertificate(String caId, CertType type, byte[] targetCert, byte[] errorCode) {
    byte[] rootCert = getCertDER(getCertificateAlias(caId, CertType.Root));
    if (rootCert == null) {
      return -6;
    }
    List<byte[]> subCerts = new LinkedList<>();
    byte[] oemCert;
    if (type == CertType.SeRoot || type == CertType.Device) {
      oemCert = getCertDER(getCertificateAlias(caId, CertType.DeviceOEM));
    } else {
      oemCert = getCertDER(getCertificateAlias(caId, CertType.VehicleOEM));
      if (oemCert == null) {
        oemCert = getCertDER(getCertificateAlias(caId, CertType.DeviceOEM));
      }
    }
    if (oemCert == null) {
      return -6;
    }
    subCerts.add(oemCert);
    return nativeVerifyCertificate(mNativeHandle, targetCert, rootCert, subCerts, errorCode);
  }

  /**
   * The signature covers the 80-byte encrypted key followed by the 65-byte plain key (145 bytes).
   * It is checked with the public key that was just decrypted from the packet, decoded on the
   * curve of the local temporary key. Any exception counts as a failed check.
   */
  private boolean verifySessionSERootSignature(LinkInfo link, byte[] remotePublicKey,
      byte[] encryptedEcPublicKey, byte[] plainEcPublicKey, byte[] signature) {
    boolean isSuccess;
    byte[] data = new byte[encryptedEcPublicKey.length + plainEcPublicKey.length];
    System.arraycopy(encryptedEcPublicKey, 0, data, 0, encryptedEcPublicKey.length);
    System.arraycopy(
        plainEcPublicKey,
        0,
        data,
        encryptedEcPublicKey.length,
        plainEcPublicKey.length);
    try {
      ECPublicKey pubKey = CryptoHelper.instance()
          .decodePublicKey(remotePublicKey,
              ((ECPublicKey) link.getKeyPair().getPublic()).getParams());
      isSuccess = CryptoHelper.instance().verifySignature(pubKey, data, signature);
    } catch (Exception ex) {
      Log.e(TAG, ex.toString());
      isSuccess = false;
    }
    return isSuccess;
  }

  @Override
  public SecurityResult decryptData(String keyId, byte[] bytes) {
    SecurityResult result = new SecurityResult();
    byte[] data = nativeDecryptData(mNativeHandle, keyId, bytes);
    if (data != null) {
      result.code = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4)).getInt();
      result.data = Arrays.copyOfRange(data, 4, data.length);
    } else {
      result.code = -1;
    }
    return result;
  }

  @Override
  public SecurityResult decryptWithCertificate(String keyId, byte[] bytes) {
    SecurityResult result = new SecurityResult();
    result.code = -1;
    LinkInfo link = getLink(keyId);
    if (link == null || link.getAesKey() == null) {
      result.code = -2;
      result.message = "no linkinfo for " + keyId;
      return result;
    }
    byte[] decryptData = decryptSessionData(keyId, bytes);
    if (decryptData == null) {
      result.code = -7;
      result.message = "failed to decrypt data";
      return result;
    }
    result.code = 0;
    result.data = decryptData;
    return result;
  }

  @Override
  public SecurityResult deleteDeviceCertificate(String id) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    CertType type = CertType.Device;
    String tag = getCertificateAlias(id, type);
    String alias = getPrivateKeyAlias(id, type);
    try {
      if (CryptoHelper.instance().containsAlias(tag)) {
        CryptoHelper.instance().getKeyStore().deleteEntry(tag);
      }
      if (CryptoHelper.instance().containsAlias(alias)) {
        CryptoHelper.instance().getKeyStore().deleteEntry(alias);
      }
      result.code = 0;
    } catch (Exception ex) {
      Log.e(TAG, ex.toString());
      result.code = -6;
      result.message = "exception when delete keystore item, keyId: " + id;
    }
    return result;
  }

  @Override
  public int deleteKey(String keyId) {
    return nativeDeleteKey(mNativeHandle, keyId);
  }

  @Override
  public SecurityResult deleteVehicleCertificate(String id) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    String tag = getCertificateAlias(id, CertType.Vehicle);
    try {
      if (CryptoHelper.instance().containsAlias(tag)) {
        CryptoHelper.instance().getKeyStore().deleteEntry(tag);
      }
      result.code = 0;
    } catch (Exception ex) {
      Log.e(TAG, ex.toString());
      result.code = -6;
      result.message = "exception when delete keystore item, alias: " + tag;
    }
    return result;
  }

  /**
   * After this, every native call receives handle 0, so the instance should not be used again.
   */
  public void doDestroy() {
    nativeDestroy(mNativeHandle);
    mNativeHandle = 0L;
  }

  @Override
  public SecurityResult encryptData(String keyId, byte[] data) {
    SecurityResult result = new SecurityResult();
    byte[] encryptedData = nativeEncryptData(mNativeHandle, keyId, data);
    if (encryptedData != null) {
      result.code = ByteBuffer.wrap(Arrays.copyOfRange(encryptedData, 0, 4)).getInt();
      result.data = Arrays.copyOfRange(encryptedData, 4, encryptedData.length);
    } else {
      result.code = -1;
    }
    return result;
  }

  @Override
  public SecurityResult encryptWithCertificate(String keyId, byte[] bytes) {
    SecurityResult result = new SecurityResult();
    result.code = -1;
    LinkInfo link = getLink(keyId);
    if (link == null || link.getAesKey() == null) {
      result.code = -2;
      result.message = "no linkinfo for " + keyId;
      return result;
    }
    byte[] encryptData = encryptSessionData(keyId, bytes);
    if (encryptData == null) {
      result.code = -8;
      result.message = "failed to encrypt data";
      return result;
    }
    result.code = 0;
    result.data = encryptData;
    return result;
  }

  @Override
  public Attestation<byte[][]> getAttestation(byte[] challenge) {
    Attestation<byte[][]> attestation = new Attestation<>();
    if (challenge == null) {
      return attestation;
    }
    // Any earlier entry under the fixed alias is deleted first, so the stored attestation and its
    // chain reflect this call's challenge; a failed delete is ignored.
    if (CryptoHelper.instance().containsAlias("oO0O121nkdfa021412")) {
      try {
        CryptoHelper.instance().getKeyStore().deleteEntry("oO0O121nkdfa021412");
      } catch (KeyStoreException e) {
        // nothing to do
      }
    }
    CryptoHelper.instance().storeAttestation(mContext.get(), "oO0O121nkdfa021412", challenge);
    Certificate[] certificates = CryptoHelper.instance().getCertificateChain("oO0O121nkdfa021412");

    // A chain with fewer than two certificates, or one that fails to encode, also ends the call
    // with an empty Attestation.
    if (certificates == null || certificates.length < 2) {
      return attestation;
    }
    byte[][] certData = new byte[certificates.length][];
    try {
      for (int i = 0; i < certificates.length; i++) {
        certData[i] = certificates[i].getEncoded();
      }
    } catch (CertificateEncodingException e) {
      Log.e(TAG, "Failed to get certificate chain");
      return attestation;
    }

    KeyAttestation keyAttestation = CryptoHelper.instance().attest(certificates[0]);
    if (keyAttestation.origin == KeyAttestation.KeyOrigin.SOFTWARE) {
      // a software-backed key is not reported
    }
    ValueHolder<Verification> verification = keyAttestation.attestationInfo.verification;
    if (verification.isPresent() && verification.get().valid) {
      verification.get();
    }
    return attestation;
  }

  @Override
  public SecurityResult getCertificate(String alias, CertType type) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    byte[] cert = getCertDER(getCertificateAlias(alias, type));
    if (cert == null) {
      result.code = -6;
      result.message = "get cert failed, alias: " + getCertificateAlias(alias, type);
    } else {
      result.data = cert;
      if (type == CertType.SeRoot
          || type == CertType.Device
          || type == CertType.Vehicle) {
        byte[] errorCode = new byte[1];
        if (verifyCertificate(alias, type, cert, errorCode) < 0) {
          result.code = -3;
          Log.e(
              TAG,
              "verify cert failed, type "
                  + type.getCode()
                  + ", errCode: "
                  + errorCode[0]);
          result.message =
              "verify cert failed, type " + type.getCode() + ", errCode: " + errorCode[0];
          return result;
        }
      }
      result.code = 0;
    }
    return result;
  }

  @Override
  public SecurityResult getCertificateInfo(String alias, CertType type, CertificateInfo info) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    byte[] certData = getCertDER(getCertificateAlias(alias, type));
    if (certData == null) {
      result.code = -6;
      result.message =
          "get cert data from keystore failed, keyid: " + alias + ", type: " + type;
      return result;
    }
    byte[] certInfoData = nativeGetCertificateInfo(mNativeHandle, certData);
    if (certInfoData != null) {
      if (info == null) {
        info = new CertificateInfo();
      }
      // Fresh Validity and PublicKeyInfo objects replace any the caller supplied, so stale values
      // are never mixed with new ones.
      info.validity = new Validity();
      info.subjectPublicKeyInfo = new PublicKeyInfo();
      try {
        parseCertificateInfoFromStr(new String(certInfoData), info);
      } catch (JSONException ex) {
        Log.e(TAG, "Failed to get cert info: " + ex.toString());
      }
      result.data = null;
      result.code = 0;
      return result;
    } else {
      result.code = -18;
      result.message = "nativeGetCertificateInfo failed";
      return result;
    }
  }

  @Override
  public SecurityResult getKeyInfo(String keyId) {
    SecurityResult result = new SecurityResult();
    byte[] data = nativeKeyInfo(mNativeHandle, keyId);
    if (data == null) {
      result.code = -1;
      return result;
    }

    if (data.length <= 4) {
      result.code = -1;
      result.data = null;
      return result;
    }

    result.code = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4)).getInt();
    if (result.code != 0) {
      result.data = null;
    } else {
      result.data = Arrays.copyOfRange(data, 4, data.length);
    }

    return result;
  }

  @Override
  public SecurityKeyStore getTAInfo() {
    if (securityTA == null) {
      return null;
    }
    return securityTA.getInfo();
  }

  /**
   * Routes events by type: 1001 and 1002 parse a TaEvent and pass its fields to the TA, and 1003
   * signs data with a key-store private key. Unknown types and a null payload return null. onEvent
   * wraps this method so that any exception becomes null.
   */
  public byte[] handleEvent(int type, byte[] payload) {
    if (payload == null) {
      return null;
    }
    switch (type) {
      case 1001: {
        // encrypt
        TaEvent event = new TaEvent();
        event.parse(payload);
        Log.e(TAG,
            "onEvent: "
                + event.type
                + ", "
                + event.status
                + ", "
                + (event.data == null ? 0 : event.data.length));
        try {
          return securityTA.encryptTA(event.type, event.data, event.extra);
        } catch (Exception e) {
          Log.e(TAG, "\u52a0\u5bc6\u5931\u8d25" + e.getMessage());
          return null;
        }
      }
      case 1002: {
        // decrypt
        TaEvent event = new TaEvent();
        event.parse(payload);
        Log.e(TAG,
            "onEvent: "
                + event.type
                + ", "
                + event.status
                + ", "
                + hexBytes2String(event.data));
        try {
          return securityTA.decryptTA(event.type, event.data, event.extra);
        } catch (Exception e) {
          Log.e(TAG, "\u89e3\u5bc6\u5931\u8d25" + e.getMessage());
          return null;
        }
      }
      // Payload layout: one key-id length byte, the key-id bytes, one certificate-type byte, then
      // the data to sign. For example, 02 'K' '1' 05 AA BB gives key id K1, type code 5 and data
      // {AA, BB}.
      case 1003: {
        if (payload.length < 1) {
          return null;
        }
        int index = 0;
        int keyIdLength = payload[index++];
        // The length byte is signed, so values above 127 are negative and rejected. The 2 accounts
        // for the length byte and the type byte; the data part may be empty.
        if (keyIdLength < 0 || 2 + keyIdLength > payload.length) {
          return null;
        }
        String keyId = new String(Arrays.copyOfRange(payload, 1, 1 + keyIdLength));
        index += keyIdLength;
        int type1 = payload[index++];
        byte[] data = Arrays.copyOfRange(payload, 2 + keyIdLength, payload.length);
        CertType certType = convertToCertType(type1);
        // Only SeRoot and Device codes produce an alias; any other code throws
        // IllegalArgumentException here.
        String alias = getPrivateKeyAlias(keyId, certType);
        return CryptoHelper.instance().signData(alias, data);
      }
      default:
        return null;
    }
  }

  @Override
  public boolean hasSecureHardware() {
    try {
      // the platform helper class is resolved reflectively
      Class<?> helper = (Class<?>) SecureResourceLoader.loadClass(
          (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31,
          (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 51807),
          TextUtils.indexOf("", "", 0));
      return (Boolean) helper.getMethod("O00000oO", (Class<?>[]) null)
          .invoke(null, (Object[]) null);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  @Override
  public boolean hasStrongBox(Context context) {
    try {
      // the platform helper class is resolved reflectively
      Class<?> helper = (Class<?>) SecureResourceLoader.loadClass(
          (ViewConfiguration.getJumpTapTimeout() >> 16) + 31,
          (char) (TextUtils.indexOf("", '0', 0, 0) + 51808),
          TextUtils.indexOf("", "", 0));
      return (Boolean) helper.getMethod("O00000Oo", Context.class).invoke(null, context);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  @Override
  public void installTAWhiteBox(Context context, ChannelState state) {
    Log.d(TAG, "call installTAWhiteBox");
    initTA(context);
    securityTA.install(context, state);
  }

  @Override
  public boolean isInstalled(Context context) {
    initTA(context);
    return securityTA.isInstalled(context);
  }

  @Override
  public boolean isSupportImportKey() {
    try {
      long uptimeMillis = SystemClock.uptimeMillis();
      int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
      char classKey = (char) (51807 - View.MeasureSpec.makeMeasureSpec(0, 0));
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      // the platform helper class is resolved reflectively
      Class<?> helper = (Class<?>) SecureResourceLoader.loadClass(classIndex, classKey,
          packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      return (Boolean) helper.getMethod("O00000o0", (Class<?>[]) null)
          .invoke(null, (Object[]) null);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  /**
   * Catches Exception only, so Errors thrown inside handleEvent, or rethrown through sneakyThrow,
   * still propagate to the caller.
   */
  public byte[] onEvent(int type, byte[] payload) {
    byte[] result = null;
    try {
      result = handleEvent(type, payload);
    } catch (Exception e) {
      Log.e(TAG, "onEvent error: " + e.toString());
    }
    return result;
  }

  @Override
  public int registerSessionInfo(String keyId, SessionInfo info) {
    return -1;
  }

  @Override
  public SecurityResult requestAuth(String keyId) {
    SecurityResult result = new SecurityResult();
    byte[] data = nativeRequestAuth(mNativeHandle, keyId);
    if (data != null) {
      result.code = ByteBuffer.wrap(Arrays.copyOfRange(data, 0, 4)).getInt();
      result.data = Arrays.copyOfRange(data, 4, data.length);
    } else {
      result.code = -1;
    }
    return result;
  }

  @Override
  public SecurityResult requestAuthWithCertificate(String keyId) {
    SecurityResult result = new SecurityResult();
    result.code = -1;
    CertType certType = CertType.Device;
    byte[] certData = getCertDER(getCertificateAlias(keyId, certType));
    if (certData == null) {
      result.code = -6;
      result.message = "failed to get device cert data";
      return result;
    }
    byte[] errorCode = new byte[1];
    if (verifyCertificate(keyId, certType, certData, errorCode) < 0) {
      result.code = -3;
      Log.e(TAG, "verify device cert failed, errCode: " + errorCode[0]);
      result.message = "verify device cert failed, errCode: " + errorCode[0];
      return result;
    }
    certType = CertType.Vehicle;
    certData = getCertDER(getCertificateAlias(keyId, certType));
    if (certData == null) {
      result.code = -6;
      result.message = "failed to get vehicle cert data";
      return result;
    }
    if (verifyCertificate(keyId, certType, certData, errorCode) < 0) {
      result.code = -3;
      Log.e(TAG, "verify vehicle cert failed, errCode: " + errorCode[0]);
      result.message = "verify vehicle cert failed, errCode: " + errorCode[0];
      return result;
    }
    LinkInfo link = getLink(keyId);
    if (link == null) {
      result.code = -2;
      result.message = "no linkinfo for " + keyId;
      return result;
    }
    KeyPair tmpKeyPair = CryptoHelper.instance().generateKeyPair();
    if (tmpKeyPair == null) {
      result.code = -13;
      result.message = "failed to gen tmp keypair";
      return result;
    }
    // The pair is stored before the later steps, so a failure below still leaves it as the link's
    // current key pair.
    link.setKeyPair(tmpKeyPair);
    // The alias is built here and then used directly as a key-store alias by getCertFingerprint.
    byte[] certFingerPrint = getCertFingerprint(getCertificateAlias(keyId, CertType.Device));
    if (certFingerPrint == null) {
      result.code = -2;
      result.message = "failed to getCertFingerprint device";
      return result;
    }
    byte[] ecPublicKey = CryptoHelper.instance().encodePoint((ECPublicKey) tmpKeyPair.getPublic());
    byte[] packetData = new byte[certFingerPrint.length + ecPublicKey.length];
    System.arraycopy(certFingerPrint, 0, packetData, 0, certFingerPrint.length);
    System.arraycopy(ecPublicKey, 0, packetData, certFingerPrint.length, ecPublicKey.length);
    byte[] signature =
        CryptoHelper.instance().signData(getPrivateKeyAlias(keyId, CertType.Device), packetData);
    if (signature == null) {
      result.code = -14;
      result.message = "failed to sign data";
      return result;
    }
    byte[] packet = composeAuthPacket(certFingerPrint, ecPublicKey, signature);
    if (packet == null) {
      result.code = -15;
      result.message = "failed to compose packet";
      return result;
    }
    result.code = 0;
    result.data = packet;
    return result;
  }

  @Override
  public SecurityResult requestAuthWithSERootCertificate(String keyId) {
    SecurityResult result = new SecurityResult();
    result.code = -1;
    CertType certType = CertType.SeRoot;
    byte[] certData = getCertDER(getCertificateAlias(keyId, certType));
    if (certData == null) {
      result.code = -6;
      result.message = "failed to get seroot cert data";
      return result;
    }
    byte[] errorCode = new byte[1];
    if (verifyCertificate(keyId, certType, certData, errorCode) < 0) {
      result.code = -3;
      Log.e(TAG, "verify seroot cert failed, errCode: " + errorCode[0]);
      result.message = "verify seroot cert failed, errCode: " + errorCode[0];
      return result;
    }
    LinkInfo link = getLink(keyId);
    if (link == null) {
      result.code = -2;
      result.message = "no linkinfo for " + keyId;
      return result;
    }
    KeyPair tmpKeyPair = CryptoHelper.instance().generateKeyPair();
    if (tmpKeyPair == null) {
      result.code = -13;
      result.message = "failed to gen tmp keypair";
      return result;
    }
    link.setKeyPair(tmpKeyPair);
    String alias = getCertificateAlias(keyId, certType);
    String tag = getPrivateKeyAlias(keyId, certType);
    byte[] ecPublicKey = CryptoHelper.instance().encodePoint((ECPublicKey) tmpKeyPair.getPublic());
    byte[] signature = CryptoHelper.instance().signData(tag, ecPublicKey);
    if (signature == null) {
      result.code = -14;
      result.message = "failed to sign data";
      return result;
    }
    byte[] packet = composeAuthSERootPacket(getCertDER(alias), ecPublicKey, signature);
    if (packet == null) {
      result.code = -15;
      result.message = "failed to compose packet";
      return result;
    }
    result.code = 0;
    result.data = packet;
    return result;
  }

  @Override
  public SecurityResult requestCSR(String keyId, CertType type, CertificateInfo info) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    if (type == CertType.Device || type == CertType.SeRoot) {
      if (info == null) {
        result.code = -2;
        result.message = "null info parameter";
        return result;
      }
      if (info.commonName == null) {
        result.code = -2;
        result.message = "null commonName";
        return result;
      }
      if (info.country == null) {
        info.country = "CN";
      }
      if (info.organization == null) {
        info.organization = "default";
      }
      if (info.orgUnit == null) {
        info.orgUnit = "default";
      }
      List<SubjectItem> subject = new LinkedList<>();
      subject.add(new SubjectItem("O", info.organization));
      subject.add(new SubjectItem("OU", info.orgUnit));
      subject.add(new SubjectItem("CN", info.commonName));
      subject.add(new SubjectItem("C", info.country));
      String altName = getPrivateKeyAlias(keyId, type);
      // The private key must exist before its public part is read, which is why ensureKey runs
      // first.
      CryptoHelper.instance().ensureKey(altName);
      byte[] publicKey = CryptoHelper.instance().getPublicKeyData(altName);
      if (publicKey == null) {
        result.code = -16;
        result.message = "getECPubKeyData failed";
        return result;
      }
      byte[] csrData = nativeCreateCSR(mNativeHandle, keyId, type.getCode(), subject, publicKey);
      if (csrData == null) {
        result.code = -17;
        result.message = "nativeCreateCSR failed";
        return result;
      }
      result.data = csrData;
      result.code = 0;
      return result;
    } else {
      result.code = -2;
      result.message = "wrong key type for csr, type: " + type.getCode();
      return result;
    }
  }

  @Override
  public SecurityResult requestSession(String keyId, byte[] data) {
    SecurityResult result = new SecurityResult();

    byte[] buffer = nativeRequestSession(mNativeHandle, keyId, data);
    if (buffer != null) {
      result.code = ByteBuffer.wrap(Arrays.copyOfRange(buffer, 0, 4)).getInt();
      result.data = Arrays.copyOfRange(buffer, 4, buffer.length);
    } else {
      result.code = -1;
    }
    return result;
  }

  @Override
  public SecurityResult requestSessionWithCertificate(String keyId, byte[] data) {
    SecurityResult result = new SecurityResult();

    result.code = -1;
    RemotePacket packet = parseRemoteSessionPacket(data);
    if (packet == null) {
      result.code = -9;
      result.message = "failed to parse packet";
      return result;
    }
    byte[] payload = new byte[6 + packet.publicKey.length];
    System.arraycopy(packet.fingerprint, 0, payload, 0, QUARIRIA_SHORT_FINGERPRINT_LENGTH);
    System.arraycopy(
        packet.publicKey,
        0,
        payload,
        QUARIRIA_SHORT_FINGERPRINT_LENGTH,
        packet.publicKey.length);
    String alias = getCertificateAlias(keyId, CertType.Vehicle);
    if (!CryptoHelper.instance().verifyWithAlias(alias, payload, packet.signature)) {
      result.code = -11;
      result.message = "failed to verify packet signature";
      return result;
    }
    if (storeRemoteTmpECPublicKey(keyId, packet.publicKey) < 0) {
      result.code = -10;
      result.message = "failed to store remote pubkey";
      return result;
    }
    result.code = 0;
    return result;
  }

  @Override
  public SecurityResult requestSessionWithSERootCertificate(String keyId, byte[] data) {
    SecurityResult result = new SecurityResult();
    result.code = -1;
    LinkInfo link = getLink(keyId);
    if (link == null) {
      result.code = -2;
      result.message = "no linkinfo for " + keyId;
      return result;
    }
    SeRootPacket packet = decomposeSessionSERootPacket(data);
    if (packet == null) {
      result.code = -9;
      result.message = "failed to decompose packet";
      return result;
    }
    if (storeRemoteTmpECPublicKey(keyId, packet.publicKey) < 0) {
      result.code = -10;
      result.message = "failed to store remote pubkey";
      return result;
    }
    byte[] remotePublicKey = decryptSessionSERootPubKey(link, packet.encryptedPubKey);
    if (remotePublicKey == null) {
      synchronized (this) {
        mLinks.remove(keyId);
      }
      result.code = -7;
      result.message = "failed to decrypt pubkey";
      return result;
    }
    if (!verifySessionSERootSignature(
        link, remotePublicKey, packet.encryptedPubKey, packet.publicKey, packet.signature)) {
      synchronized (this) {
        mLinks.remove(keyId);
      }
      result.code = -11;
      result.message = "failed to verify packet signature";
      return result;
    }
    result.code = 0;
    return result;
  }

  @Override
  public SecurityResult storeCertificate(String id, CertType type, byte[] datas) {
    SecurityResult result = new SecurityResult();
    result.data = null;
    result.code = -1;
    String tag = getCertificateAlias(id, type);
    if (loadCertificate(tag, datas) < 0) {
      result.code = -4;
      result.message = "loadCertificate failed, keyId: " + tag;
      return result;
    }
    if (type == CertType.SeRoot
        || type == CertType.Device
        || type == CertType.Vehicle) {
      byte[] cert = getCertDER(tag);
      byte[] errorCode = new byte[1];
      if (verifyCertificate(id, type, cert, errorCode) < 0) {
        result.code = -3;
        Log.e(
            TAG,
            "verify cert failed, type: " + type.getCode() + ", errCode: " + errorCode[0]);
        result.message =
            "verify cert failed, type: " + type.getCode() + ", errCode: " + errorCode[0];
        return result;
      }
    }
    result.code = 0;
    return result;
  }

  @Override
  public int storeKey(String keyId, byte[] firstKey, byte[] secondKey, byte[] datas) {
    if (!TextUtils.isEmpty(keyId) && firstKey != null &&
            secondKey != null && datas != null) {
      if (KeyBlobParser.parse(datas) == null) {
        return -9801;
      }
      // the part after the header goes to the TA
      int keyLength = datas.length - (AES_KEY_HEADER_SIZE + 3);
      byte[] keyData = new byte[keyLength];
      System.arraycopy(datas, AES_KEY_HEADER_SIZE + 3, keyData, 0, keyLength);

      int result = -1;

      try {
        if (securityTA.storeKey(keyId, keyData)) {
          result = 0;
        }
      } catch (Exception e) {
        Log.e(TAG, "store key failed: " + e.toString());
      }

      if (result == 0) {
        if (datas.length < AES_KEY_HEADER_SIZE + 3) {
          return -2;
        }
        byte[] newData = Arrays.copyOfRange(datas, 0, AES_KEY_HEADER_SIZE + 3);
        result = nativeStoreKey(mNativeHandle, keyId, firstKey, secondKey, newData);
      }
      return result;
    }
    return -9801;
  }

  @Override
  public int verifySession(String keyId, byte[] data) {
    return nativeVerifySession(mNativeHandle, keyId, data);
  }

  /**
   * Used by deriveSessionKey with increment 1 to step the link IV; its result must be at least 16
   * bytes long.
   */
  private native byte[] nativeAddToBigNumber(long nativeHandle, byte[] data, int increase);

  /**
   * initializeNativeLibs treats a return of 0 as success.
   */
  private static native int nativeClassInit();

  private native byte[] nativeCreateCSR(
      long nativeHandle, String keyId, int type, List<SubjectItem> subject, byte[] pubKey);

  private native byte[] nativeDecryptData(long nativeHandle, String keyId, byte[] encryptedData);

  private native int nativeDeleteKey(long nativeHandle, String keyId);

  private native int nativeDestroy(long nativeHandle);

  private native byte[] nativeEncryptData(long nativeHandle, String keyId, byte[] encryptedData);

  private native byte[] nativeGetCertificateInfo(long nativeHandle, byte[] certDER);

  private native String nativeGetSdkVersion();

  private native byte[] nativeKeyInfo(long param, String str);

  /**
   * Returns the handle stored in mNativeHandle that every instance native call takes as its first
   * argument.
   */
  private native long nativeObjectInit(
      Object context, String deviceID, String keyDir, String appLibDir, String libDir);

  private native int nativeRegisterSession(
      long nativeHandle, String keyId, byte[] kmIdentity, byte[] kmPublicKey);

  private native byte[] nativeRequestAuth(long nativeHandle, String keyId);

  private native byte[] nativeRequestSession(long nativeHandle, String keyId, byte[] params);

  private native int nativeSetAESMode(long param, int aesMode);

  private native int nativeStoreKey(
      long handle, String keyId, byte[] storePubKey, byte[] pvKey, byte[] encryptedKeys);

  /**
   * Writes its detail code into errorCode[0]; verifyCertificate treats a negative return as
   * failure.
   */
  private native int nativeVerifyCertificate(
      long param, byte[] targetCert, byte[] rootCert, List<byte[]> certs, byte[] errorCode);

  private native int nativeVerifySession(long nativeHandle, String keyId, byte[] data);

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this unchecked cast does no check at runtime and lets checked
    // exceptions escape undeclared. The RuntimeException return type lets callers write throw
    // sneakyThrow(e) so the compiler sees the path end, even though the method never returns.
    throw (T) thrown;
  }
}
