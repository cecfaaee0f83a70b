/*
 * Stand-in for the iapppay RSA helper (outside code): signs with the given Base64 PKCS#8 RSA
 * private key (SHA1withRSA, PKCS#1 v1.5) and gives the signature in Base64; a key that cannot be
 * read throws.
 */
package com.iapppay.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class RSAHelper {

	public static String signForPKCS1(String content, String privateKey) throws Exception {
		PrivateKey key = KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(key);
		signature.update(content.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(signature.sign());
	}
}
