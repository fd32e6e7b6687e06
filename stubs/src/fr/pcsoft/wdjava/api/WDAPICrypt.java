// Stand-in for the WL runtime's encryption functions (the real runtime is not part of this
// repository): AES with a key made from the password argument, the result written in hexadecimal
// so that it can be kept in a text. Decrypting with another password, or a text that is not such
// a result, gives an empty text and sets ErreurDetectee.
package fr.pcsoft.wdjava.api;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPICrypt
{
	private static Cipher chiffre(int mode, String motDePasse) throws GeneralSecurityException
	{
		byte[] h = MessageDigest.getInstance("SHA-256").digest(WDObjet.versOctets(motDePasse == null ? "" : motDePasse));
		byte[] iv = MessageDigest.getInstance("SHA-256").digest(h);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(Arrays.copyOf(h, 16), "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
		return c;
	}

	/** The value encrypted with the password (the same value and password give the same result). */
	public static WDChaineA crypte(WDObjet valeur, String motDePasse, int nMode)
	{
		try
		{
			byte[] r = chiffre(Cipher.ENCRYPT_MODE, motDePasse).doFinal(valeur.getValeur().getDonneeBinaire());
			StringBuilder b = new StringBuilder();
			for (byte x : r) b.append(String.format("%02X", x & 0xFF));
			return new WDChaineA(b.toString());
		}
		catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
	}

	/** The value crypte gave back, with the same password. */
	public static WDChaineA decrypte(WDObjet valeur, String motDePasse, int nMode)
	{
		String s = valeur.getValeur().getString().trim();
		if (s.isEmpty() || s.length() % 32 != 0 || !s.matches("[0-9A-Fa-f]+"))
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineA("");
		}
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		try
		{
			WDChaineA r = new WDChaineA(WDObjet.versTexte(chiffre(Cipher.DECRYPT_MODE, motDePasse).doFinal(b)));
			WDObjet.ErreurDetectee.setValeur(false);
			return r;
		}
		catch (GeneralSecurityException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDChaineA("");
		}
	}
}
