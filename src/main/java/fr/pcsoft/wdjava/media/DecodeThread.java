/*
 * Runs a looper thread that decodes camera frames into barcodes with ZXing and reports each
 * outcome to a BarcodeHandler. The constructor narrows the reader to one format chosen from the
 * manager's cameraIndex. run() creates the thread's Handler and releases a latch, so getHandler,
 * which blocks on that latch, can pass the Handler to other threads. decode crops the luminance
 * data, rotates it for mirrored frames, tries a decode and then posts MSG_DECODED or MSG_FAILED to
 * the manager.
 */
package fr.pcsoft.wdjava.media;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import fr.pcsoft.wdjava.ui.utils.Dimension;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {
	/**
	 * Counted down once in run() after handler is assigned, so a thread that waits on it is sure
	 * to see the assigned handler.
	 */
	private final	CountDownLatch	readyLatch	=	new CountDownLatch(1);
	
	private		Handler				handler;
	private 	boolean				running		=	true;
	private final	MultiFormatReader	reader;
	
	final BarcodeHandler	manager;
	
	private DecodeThread(BarcodeHandler pManager) {
		manager = pManager;

		reader = new MultiFormatReader();
		Map<DecodeHintType,Object>	hints = new EnumMap<DecodeHintType,Object>(DecodeHintType.class);
		// Re créé le jeu de filtre sur le type de codebarres à décoder.
		if (manager.cameraIndex>0) {
			final EnumSet<BarcodeFormat>	possibleFormat = EnumSet.noneOf(BarcodeFormat.class);
			switch (manager.cameraIndex) {
				case 3 		: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.EAN_13));
					break;
				}
				case 4 		: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.EAN_8));
					break;
				}
				case 2 		: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.UPC_E));
					break;
				}
				case 1 		: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.UPC_A));
					break;
				}
				case 6 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.CODE_39));
					break;
				}
				case 5 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.CODE_128));
					break;
				}
				case 10 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.CODE_93));
					break;
				}
				case 15 		: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.ITF));
					break;
				}
				case 17 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.CODABAR));
					break;
				}
				case 23 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
					break;
				}
				case 21 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.DATA_MATRIX));
					break;
				}
				case 22 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.PDF_417));
					break;
				}
				case 25 	: {
					possibleFormat.addAll(EnumSet.of(BarcodeFormat.AZTEC));
					break;
				}
			}
			hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormat);
		} 
		reader.setHints(hints);
	}

	/**
	 * The second argument is ignored; this only delegates to the private constructor.
	 */
	DecodeThread(BarcodeHandler pManager, Object pUnused) {
		this(pManager);
	}
	
	/**
	 * Blocks until run() has created the handler; an interrupt ends the wait early and is
	 * swallowed, in which case the returned handler may still be null.
	 */
	private Handler awaitHandler() {
		try{
			readyLatch.await();
		} catch (InterruptedException e) {
			
		}
		return handler;
	}

	@Override
	public void run() {
		// The Handler must be created after Looper.prepare so that it is bound to this thread's
		// queue; Looper.loop then blocks and dispatches messages here until the looper quits.
		Looper.prepare();
		handler = new CameraMessageHandler(this);
		readyLatch.countDown();
		Looper.loop();
	}
	private void decodeFrame(FrameData pFrame) {
		PlanarYUVLuminanceSource source = null;

		// A null or incomplete frame produces no source and goes straight to MSG_FAILED.
		if (pFrame != null && pFrame.isComplete()) {
			final Rect rect = pFrame.bounds;
			// The overlay's height is treated as the frame's row length and its width as the row
			// count: an overlay of width 480 and height 640 means rows of 640 bytes and 480 rows,
			// and a crop rect that reaches past either edge is replaced by the full 640 by 480
			// area.
			final Dimension cameraResolution = pFrame.overlay;

			// vérifie la zone de travail.
			if(rect.left+rect.width()>cameraResolution.getHeight() || rect.top+rect.height()> cameraResolution.getWidth() ) {
				// fixe la zone de travail sur la totalite de l'image
				rect.set(0, 0, cameraResolution.getHeight(), cameraResolution.getWidth());
			}

			// Mirrored frames are rotated: the source byte at row x, column y goes to row y,
			// column width-x-1, so with width 480 and height 640 index 0 lands at offset 479. Only
			// the first width*height bytes of target are written and the rest stay zero.
			if (pFrame.mirrored) {
				final byte[] target= new byte[pFrame.data.length];
				for (int x = 0; x < cameraResolution.width; x++) {
					for (int y = 0; y < cameraResolution.height; y++) {
						int offset = y * (cameraResolution.width)+(cameraResolution.width-x-1);  
						target[offset] = pFrame.data[x * (cameraResolution.height)+y];
					}
				}
				// After rotation the data is width bytes wide and height rows tall, so the crop is
				// transposed as well: its top becomes the left offset and its height becomes the
				// crop width.
				source = new PlanarYUVLuminanceSource(target, cameraResolution.width,cameraResolution.height,
						rect.top, rect.left, rect.height(), rect.width(), false);
			} else {

				// Unrotated data is height bytes wide and width rows tall, matching the bounds
				// check above.
				source = new PlanarYUVLuminanceSource(pFrame.data, cameraResolution.height,cameraResolution.width,
						rect.left, rect.top, rect.width(), rect.height(), false); 
			}
		}

		boolean decodeSuccess = source!=null;
		Result result = null;
		if (decodeSuccess) {
			// A NotFoundException just leaves result null; reset runs in finally so the reader's
			// state is cleared between frames whether or not a code was found.
			final BinaryBitmap	bitmap = new BinaryBitmap(new HybridBinarizer(source));
			try {
				result = reader.decodeWithState(bitmap);
			} catch (NotFoundException pAnem) {
				// ignore 
			} finally {
				reader.reset();
			}
		}

		final Message hMessage;
		if (result != null) {
			// The decoded Result is carried as the message object; the failure message carries
			// none.
			hMessage = Message.obtain(manager, BarcodeHandler.MSG_DECODED,result);
		} else {
			hMessage = Message.obtain(manager, BarcodeHandler.MSG_FAILED);

		}
		hMessage.sendToTarget();
	}

	static Handler getHandler(DecodeThread pThread) {
		return pThread.awaitHandler();
	}

	/**
	 * The decode runs on the thread that calls this, which need not be this looper thread.
	 */
	static void decode(DecodeThread pThread, FrameData pFrame) {
		pThread.decodeFrame(pFrame);
	}

	static boolean isRunning(DecodeThread pThread) {
		return pThread.running;
	}

	/**
	 * Returns the value that was just stored.
	 */
	static boolean setRunning(DecodeThread pThread, boolean pRunning) {
		pThread.running = pRunning;
		return pRunning;
	}
}
