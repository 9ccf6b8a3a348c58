// Stand-in for the in-house keychain library: pineapple.com.apichecker.keychain.UltraDecryptor.
// AES/GCM/NoPadding via javax.crypto with the alias's key from SoftwareKeys; fails if the alias
// has no key in this process or the data was altered.
package pineapple.com.apichecker.keychain;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class UltraDecryptor {
    public UltraDecryptor() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        SoftwareKeys.checkAvailable();
    }

    public String decryptData(String alias, byte[] encryptedData, byte[] encryptionIv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(SoftwareKeys.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, SoftwareKeys.get(alias), new GCMParameterSpec(SoftwareKeys.TAG_BITS, encryptionIv));
        return new String(cipher.doFinal(encryptedData), StandardCharsets.UTF_8);
    }
}
