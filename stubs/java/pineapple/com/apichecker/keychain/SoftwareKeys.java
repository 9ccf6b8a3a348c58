// Stand-in (in-house keychain library pineapple.com.apichecker.keychain): the software key store
// shared by UltraEncryptor and UltraDecryptor in place of AndroidKeyStore, which Robolectric lacks.
package pineapple.com.apichecker.keychain;

import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

final class SoftwareKeys {
    static final String TRANSFORMATION = "AES/GCM/NoPadding";
    static final int TAG_BITS = 128;
    static final int IV_BYTES = 12;

    /** One AES key per alias, for the life of the process. */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private SoftwareKeys() {
    }

    static void checkAvailable() throws NoSuchAlgorithmException {
        KeyGenerator.getInstance("AES");
    }

    static SecretKey getOrCreate(String alias) throws NoSuchAlgorithmException {
        SecretKey key = KEYS.get(alias);
        if (key == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey fresh = generator.generateKey();
            key = KEYS.putIfAbsent(alias, fresh);
            if (key == null) {
                key = fresh;
            }
        }
        return key;
    }

    static SecretKey get(String alias) throws UnrecoverableKeyException {
        SecretKey key = KEYS.get(alias);
        if (key == null) {
            throw new UnrecoverableKeyException("No key for alias " + alias);
        }
        return key;
    }
}
