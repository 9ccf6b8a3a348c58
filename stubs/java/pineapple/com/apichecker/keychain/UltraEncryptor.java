// Stand-in for the in-house keychain library: pineapple.com.apichecker.keychain.UltraEncryptor.
// AES/GCM/NoPadding via javax.crypto with a per-alias key from SoftwareKeys (made on first use).
package pineapple.com.apichecker.keychain;

import android.util.Pair;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class UltraEncryptor {
    private final SecureRandom random = new SecureRandom();

    public UltraEncryptor() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        SoftwareKeys.checkAvailable();
    }

    /** Returns (ciphertext with GCM tag, IV) for the UTF-8 bytes of textToEncrypt. */
    public Pair<byte[], byte[]> encryptText(String alias, String textToEncrypt) throws GeneralSecurityException {
        byte[] iv = new byte[SoftwareKeys.IV_BYTES];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(SoftwareKeys.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, SoftwareKeys.getOrCreate(alias), new GCMParameterSpec(SoftwareKeys.TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(textToEncrypt.getBytes(StandardCharsets.UTF_8));
        return new Pair<>(encrypted, iv);
    }
}
