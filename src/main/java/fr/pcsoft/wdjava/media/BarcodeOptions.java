/*
 * Mutable settings for drawing a barcode, defaulting to a 100 by 100 black-on-white QR code.
 */
package fr.pcsoft.wdjava.media;

import android.graphics.Color;

import com.google.zxing.BarcodeFormat;

public final class BarcodeOptions {

	public BarcodeFormat format  = BarcodeFormat.QR_CODE;
	public String text    = "";
	public int		foregroundColor   = Color.BLACK;
	public int		backgroundColor   = Color.WHITE;
	public int		width   = 100;
	public int		height  = 100;
	/**
	 * No initializer, so the margin starts at 0.
	 */
	public int		margin;
	public Condition	condition = null;
}
