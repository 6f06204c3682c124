// Stands in for the device's AndroidKeyStore, which Robolectric does not have: an in-memory key store whose AES and RSA generators keep the key (for RSA the private key, with a certificate holding the public key) they make under the alias of the KeyGenParameterSpec the app passes.
package com.zenrador.fismobile;

import android.security.keystore.KeyGenParameterSpec;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * A JCA provider whose three services hand out the store and generator SPIs below. All of them
 * read and write the same two static maps, so a key made by a generator is visible to every
 * KeyStore instance from this provider, and it stays until engineDeleteEntry removes it or the
 * class is unloaded.
 */
final class FakeAndroidKeyStore extends Provider {
    /** alias -> key */
    private static final Map<String, Key> ENTRIES = new ConcurrentHashMap<>();
    /** alias -> certificate of an RSA key pair's public key */
    private static final Map<String, Certificate> CERTIFICATES = new ConcurrentHashMap<>();

    /** Registers the key store, and Bouncy Castle for the "PKCS7Padding" cipher names the app asks for. */
    static synchronized void install() {
        // Each check makes install idempotent: calling it from every test registers each provider
        // once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            // Position 1 is the highest preference in the provider list.
            Security.insertProviderAt(new FakeAndroidKeyStore(), 1);
        }
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            // addProvider appends at the lowest preference, so providers already registered keep
            // their algorithms and Bouncy Castle answers only the names they lack.
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    private FakeAndroidKeyStore() {
        // The name is what install checks with getProvider and what getInstance calls pass, so the
        // two must agree.
        super("AndroidKeyStore", "1.0", "in-memory key store for tests");
        putService(new Factory(this, "KeyStore", "AndroidKeyStore"));
        putService(new Factory(this, "KeyGenerator", "AES"));
        putService(new Factory(this, "KeyPairGenerator", "RSA"));
    }

    private static final class Factory extends Service {
        Factory(Provider provider, String type, String algorithm) {
            // Service requires a class name, but that class is never loaded because newInstance is
            // overridden; with null aliases and attributes, each service is found only by its
            // exact algorithm name.
            super(provider, type, algorithm, FakeAndroidKeyStore.class.getName(), null, null);
        }

        @Override
        public Object newInstance(Object parameter) {
            // The parameter is ignored and a fresh SPI is made per call. Dispatch is by type only,
            // so KeyGenerator, the one remaining registered type, falls through to AesGenerator.
            if ("KeyPairGenerator".equals(getType())) {
                return new RsaGenerator();
            }
            return "KeyStore".equals(getType()) ? new Store() : new AesGenerator();
        }
    }

    private static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Null for an unknown alias; the password is ignored.
            return (Key) ENTRIES.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // No chain is kept, even for an RSA alias whose single certificate
            // engineGetCertificate returns.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return CERTIFICATES.get(alias);
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The date is the time of the call, not of generation; only whether it is null tells
            // anything.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The chain and password are dropped, so a key set here has no certificate.
            ENTRIES.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            // Both maps are cleared so that a deleted RSA alias leaves no certificate behind.
            CERTIFICATES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Only ENTRIES is listed, and every certificate alias is also a key alias, since
            // certificates are added only alongside private keys.
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Certificate-only entries cannot be made, so every alias is a key entry and
            // engineIsCertificateEntry is always false.
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String cert) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(java.io.OutputStream stream, char[] password) {
        }

        /**
         * Loading does nothing, so KeyStore.load(null), which the JCA requires before any other
         * call, succeeds and leaves whatever the maps already hold. engineStore likewise persists
         * nothing.
         */
        @Override
        public void engineLoad(java.io.InputStream stream, char[] password) {
        }
    }

    /**
     * The spec given to init is the only source of the alias and size. Generating before an init
     * with a spec finds spec null, and the resulting NullPointerException surfaces as the catch's
     * IllegalStateException.
     */
    private static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(SecureRandom random) {
            // Without a spec there is no alias to store the key under, so random-only and
            // size-only inits are refused.
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails the cast with ClassCastException; the random source is
            // ignored.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // The JDK provider is named because this provider sits first, so an unqualified
                // getInstance("AES") would come back here.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // A size of zero or less counts as unset: a spec built without setKeySize gives a
                // 256-bit key.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                // The key is stored before it is returned, so a later KeyStore lookup by the same
                // alias finds this very key; regenerating under the alias replaces it.
                ENTRIES.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Makes an RSA key pair: the private key under the alias, the public key in the alias's certificate. */
    private static final class RsaGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Named for the same reason as in AesGenerator: unqualified, "RSA" would resolve
                // back to this provider.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // An unset size gives 2048 bits.
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), pair.getPrivate());
                // The public key is then reachable as getCertificate(alias).getPublicKey(), as
                // with the device's store.
                CERTIFICATES.put(spec.getKeystoreAlias(), new PublicKeyCertificate(pair.getPublic()));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The key store's certificate of a generated pair; only its public key is used. */
    private static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            // getType reports X.509, but getEncoded returns the public key's own encoding, not a
            // certificate's.
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
            // Nothing signs this certificate, so verification is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "certificate of " + publicKey.getAlgorithm() + " public key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }
}
