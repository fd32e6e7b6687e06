/*
 * Converts between the runtime's integer barcode type codes, their type names and ZXing's
 * BarcodeFormat, and builds the barcode operations on top of them: reading a code from an image,
 * drawing one into a Bitmap, and obtaining one through IntentLauncherTask. The mappings share one
 * numbering, for example 23 for QR Code and 5 for Code 128. toBarcodeFormat returns null for an
 * unknown code. formatBarcodeText returns the text unchanged for a null format, and
 * encodeBarcodeBitmap returns no bitmap for one.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageLoader;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.dessin.ImageHolder;
import fr.pcsoft.wdjava.ui.dessin.peintre.ImagePainter;
import fr.pcsoft.wdjava.ui.image.BitmapLoader;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeHelper
{
  private static final String[] MESSAGES = {
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
    decrypt(prepare("")),
  }; 
   
  public static final String PUBLIC_KEY_A = decrypt(prepare(""));
  public static final String PUBLIC_KEY_B = decrypt(prepare(""));
  public static final String PUBLIC_KEY_C = decrypt(prepare(""));
  public static final String PUBLIC_KEY_D = decrypt(prepare(""));
  
  private static final String CODABAR_NAME = decrypt(prepare(""));
  private static final String CODE128_NAME = decrypt(prepare(""));
  private static final String CODE93_NAME = decrypt(prepare(""));
  private static final String DATA_MATRIX_NAME = decrypt(prepare(""));
  private static final String PDF417_NAME = decrypt(prepare(""));
  private static final String ITF_NAME = decrypt(prepare(""));
  private static final String QR_CODE_NAME = decrypt(prepare(""));
  private static final String AZTEC_NAME = decrypt(prepare(""));
  
  private static final String EAN8_NAME = decrypt(prepare(""));
  private static final String EAN13_NAME = decrypt(prepare(""));
  private static final String UPCA_NAME = decrypt(prepare(""));
  private static final String UPCE_NAME = decrypt(prepare(""));
  private static final String CODE39_NAME = decrypt(prepare(""));
  private static final String CODE39_PREFIX = decrypt(prepare(""));
  
  private static final String DEFAULT_PREFIX = decrypt(prepare(""));
  private static final String UPCE_PREFIX = decrypt(prepare(""));
  private static final String EAN13_PREFIX = decrypt(prepare(""));
  private static final String EAN8_PREFIX = decrypt(prepare(""));
  private static final String CODE128_PREFIX = decrypt(prepare(""));

  /**
   * These flags are carried in BarcodeOptions.margin and share bits. The 90-degree value
   * 0x00180000 is the union of the 180 bit (0x00080000) and the 270 bit (0x00100000), so any test
   * must check the 90 pattern before the other two.
   */
  public final static int ROTATION_90_FLAG = 0x00180000;
  public final static int ROTATION_180_FLAG = 0x00080000;
  public final static int ROTATION_270_FLAG = 0x00100000;
  
  /**
   * Adjusts text by format. Only CODE_39 and UPC_A change it; a null format or any other format
   * returns the text untouched.
   */
  public static final String formatBarcodeText(String p_message, BarcodeFormat p_format, int p_option)
  {
    String message = p_message;
    
    if (p_format == null)
      return message;
    
    switch (p_format)
    {
      case CODE_39:
      {
        // Options 1 to 3 each prepend a different fixed entry of MESSAGES. Any other option leaves
        // Code 39 text as is.
        switch (p_option)
        {
          case 3: 
          {
            message = MESSAGES[9]+p_message;
            break;
          }
          case 2: 
          {             
            message = MESSAGES[7]+message;
            break;
          }
          case 1: 
          {
            message = MESSAGES[8]+message;
            break;
          }
        }
        break;
      }
      case UPC_A:
      {
        // Only texts longer than 8 characters lose their trailing zeros. The loop stops at index
        // 1, so the first character is always kept. Example: "123450000" (9 chars) becomes
        // "12345", and "000000000" becomes "0".
        int length = message.length();
        if (length > 8)
        {
          StringBuilder builder = new StringBuilder(message);
          for (int i = length-1; i > 0; --i)
          {
            if (builder.charAt(i) == '0')
              builder.deleteCharAt(i);
            else
              break;
          }
          message = builder.toString();
        }
        break;
      }
    }
    return message;
  }
  
  /**
   * Unknown codes are logged and give null.
   */
  public final static BarcodeFormat toBarcodeFormat(int p_code)
  {
    BarcodeFormat format = null;
    switch (p_code)
    {
      case 23: 
      {
        format = BarcodeFormat.QR_CODE;
        break;
      }     
      case 5: 
      {
        format = BarcodeFormat.CODE_128;
        break;
      }  
      case 21: 
      {
        format = BarcodeFormat.DATA_MATRIX;
        break;
      }
      case 10: 
      {
        format = BarcodeFormat.CODE_93;
        break;
      }
      case 6: 
      {
        format = BarcodeFormat.CODE_39;
        break;
      }
      case 4: 
      {
        format = BarcodeFormat.EAN_8;
        break;
      }
      case 3: 
      {
        format = BarcodeFormat.EAN_13;
        break;
      }
      case 1: 
      {
        format = BarcodeFormat.UPC_A;
        break;
      }
      case 2: 
      {
        format = BarcodeFormat.UPC_E;
        break;
      }
      case 25: 
      {
        format = BarcodeFormat.AZTEC;
        break;
      }
      case 22: 
      {
        format = BarcodeFormat.PDF_417;
        break;
      }
      case 15: 
      {
        format = BarcodeFormat.ITF;
        break;
      }
      case 17: 
      {
        format = BarcodeFormat.CODABAR;
        break;
      }      
      default: 
      {
        DebugLog.logError(MESSAGES[2]);
        break;
      }
    }
    return format;
  }
  
  /**
   * Returns the type name for a code, or an empty string when no code matches. createBarcode
   * passes this name to the scanning task.
   */
  private static final String typeNameFromCode(int p_code)
  {
    String result = ""; 
    if (p_code == 25)
      result = AZTEC_NAME;
    else if (p_code == 5)
      result = CODE128_NAME;
    else if (p_code == 21)
      result = DATA_MATRIX_NAME;
    else if (p_code == 6)
      result = CODE39_NAME;
    else if (p_code == 10)
      result = CODE93_NAME;
    else if (p_code == 4)
      result = EAN8_NAME;
    else if (p_code == 3)
      result = EAN13_NAME;
    else if (p_code == 1)
      result = UPCA_NAME;
    else if (p_code == 2)
      result = UPCE_NAME;    
    else if (p_code == 23)
      result = QR_CODE_NAME;
    else if (p_code == 22)
      result = PDF417_NAME;    
    else if (p_code == 15)
      result = ITF_NAME;
    else if (p_code == 17)
      result = CODABAR_NAME;
    
    return result;
  }      
  
  /**
   * Inverse of typeNameFromCode: returns the code for a type name, or -1 with a warning when
   * nothing matches. A null name throws NullPointerException, because equals is called on it.
   */
  public final static int typeFromName(String p_type)
  {
    int result = -1;
    
    if (p_type.equals(AZTEC_NAME))
    {
      result = 25;
    }
    else if (p_type.equals(CODE128_NAME))
    {
      result = 5;
    }
    else if (p_type.equals(DATA_MATRIX_NAME))
    {
      result = 21;
    }
    else if (p_type.equals(CODE39_NAME))
    {
      result = 6;
    }
    else if (p_type.equals(CODE93_NAME))
    {
      result = 10;
    } 
    else if (p_type.equals(EAN8_NAME))
    {
      result = 4;
    }
    else if (p_type.equals(EAN13_NAME))
    {
      result = 3;
    }
    else if (p_type.equals(UPCA_NAME))
    {
      result = 1;
    }
    else if (p_type.equals(UPCE_NAME))
    {
      result = 2;
    }
    else if (p_type.equals(QR_CODE_NAME))
    {
      result = 23;
    }
    else if (p_type.equals(PDF417_NAME))
    {
      result = 22;
    }
    else if (p_type.equals(ITF_NAME))
    {
      result = 15;
    }
    else if (p_type.equals(CODABAR_NAME))
    {
      result = 17;
    }
    else
    {
      DebugLog.logWarning(MESSAGES[3]);
    }
    return result;
  }    
  
  /**
   * Picks the image source in this order: an ImageHolder's file path, else the image of its
   * painter; else the bytes of a binary memo; else the argument's string, used as a file path. A
   * missing bitmap, a decoding exception and a null result all end in the CameraException at the
   * bottom, so callers never get null.
   */
  public final static WDCodeBarres readBarcode(WDObjet p_buffer)
    throws CameraException
  {
        
    Bitmap bitmap = null;
    ImageHolder buffer = p_buffer.checkType(ImageHolder.class);
    if (buffer != null)
    {
      String image = buffer.getCheminImage();
      if (!StringUtils.isEmpty(image))
      {
        AppManager context = AppManager.getInstance();
        bitmap = BitmapLoader.loadBitmap(image, null, context.getDisplayMetrics());
      }
      else
      {
        ImagePainter peintre = buffer.getImagePeintre(4, false);
        if (peintre != null)
        {
          bitmap = (Bitmap) peintre.getImage();
        }
      }
    }
    else if (p_buffer.isMemoBinaire())
    {
      bitmap = BitmapLoader.decodeBitmap(p_buffer.getDonneeBinaire(), null);
    }
    else
    {
      AppManager context = AppManager.getInstance();
      bitmap = BitmapLoader.loadBitmap(p_buffer.getString(), null, context.getDisplayMetrics());
    }
    if (bitmap != null)
    {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] imageData = new int[width*height];
      
      // Pixels are copied out before recycle, because the bitmap's memory must not be read
      // afterwards. The luminance source then works from this int array alone.
      bitmap.getPixels(imageData, 0, width, 0, 0, width, height);
      bitmap.recycle();
      
      RGBLuminanceSource source = new RGBLuminanceSource(width, height, imageData);
      BinaryBitmap imageReader = new BinaryBitmap(new HybridBinarizer(source));
      
      try
      {
        MultiFormatReader reader = new MultiFormatReader();
        // When no code is found, decode throws, and the catch below logs the exception before
        // falling through to the CameraException.
        Result result = reader.decode(imageReader);
        if (result != null)
        {
          // The format's toString name is mapped back to a runtime code through typeFromName,
          // which gives -1 when it matches no known name.
          return new WDCodeBarres(
              typeFromName(result.getBarcodeFormat().toString()),
              result.getText());          
        }
      }
      catch (Exception e)
      {
        DebugLog.logException(MESSAGES[5], e);
      }    
    }       
    throw new CameraException(MessageLoader.getMessage(MESSAGES[6], new String[0]));
  }  
        
  /**
   * Draws p_options.text as a barcode bitmap of the requested size in the foreground and
   * background colours, then rotates it by the flags in margin. Returns null for a null format, or
   * whenever p_options.condition reports unsatisfied at one of its checks, so a caller can abort a
   * long render. Encoding errors propagate as WriterException.
   */
  public static final Bitmap encodeBarcodeBitmap(BarcodeOptions p_options)
    throws WriterException
  {
    if (p_options.format == null)
      return null;
    
    Bitmap result = null;
    MultiFormatWriter barcodeWriter = new MultiFormatWriter();
    Map<EncodeHintType, Object> writerOptions = 
      new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
    // The encoder's character set is a fixed entry of MESSAGES.
    writerOptions.put(EncodeHintType.CHARACTER_SET, MESSAGES[1]);      
    
    int[] imageData = null;
    
    boolean dataMatrix = BarcodeFormat.DATA_MATRIX.equals(p_options.format);
    
    // a rotation of 90 or 270 degrees swaps width and height
    boolean acceptNullValue = (p_options.margin & ROTATION_270_FLAG) > 0;
    // The 90 flag contains the 270 bit, so the first test already covers 90 degrees. For any
    // quarter turn the code is encoded with the dimensions exchanged. Example: a 300 by 100
    // request with the 90 flag is encoded 100 wide and 300 high before the final rotation.
    if (!acceptNullValue)
      acceptNullValue = (p_options.margin & ROTATION_90_FLAG) == ROTATION_90_FLAG;
    
    int width = (acceptNullValue?p_options.height:p_options.width);
    int height= (acceptNullValue?p_options.width:p_options.height);
    
    // Data Matrix codes are drawn in a square
    if (dataMatrix)
    {
      // Squares the area on its shorter side: 300 by 200 becomes 200 by 200.
      if (width <= height)
      {
        height = width;
      }
      else if (height <= width)
      {
        width = height;
      }
    }
    
    BitMatrix matrix = barcodeWriter.encode(p_options.text, p_options.format, width, height, 
      writerOptions);        
    
    if (p_options.condition != null && !p_options.condition.isSatisfied())
      return result;
    
    int matrixWidth = matrix.getWidth();
    int matrixHeight= matrix.getHeight();
    int s = 0;
    int x = 0;
    
    // the cancel condition is checked whenever the counter is a multiple of 1000
    long c = 0;
    // One pixel per module is used for every format except Data Matrix. It is also used for Data
    // Matrix when the matrix already matches the requested width or height. In that case the
    // bitmap takes the matrix's own dimensions.
    if ((!dataMatrix)||
        (matrixWidth == width)||
        (matrixHeight== height))
    {
      width = matrixWidth;
      height= matrixHeight;
      imageData = new int[width*height];
      int color;

      for (int y = 0; y < height; ++y)
      {
        // s is the index of the first pixel of row y in the row-major array.
        s = y*width;
        for (x = 0; x < width; ++x)
        {
          if (matrix.get(x, y))
            color = p_options.foregroundColor;
          else
            color = p_options.backgroundColor;
          imageData[s+x] = color;
          // In this branch c grows once per row. The check therefore runs on every pixel of rows
          // 0, 1000, 2000 and so on, and break leaves only the current row.
          if (c % 1000 == 0)
          {
            if (p_options.condition != null && !p_options.condition.isSatisfied())
              break;
          } 
        }
        ++c;
      }
    }
    else
    {
      // each module is drawn as a square of size x size pixels
      int size = width / matrixWidth;
      // Taking the smaller integer scale keeps modules square. Example: a 200 by 200 area over a
      // 24 by 24 matrix gives size 8, so 192 by 192 pixels are painted and the leftover strip
      // keeps the array default of 0, which is fully transparent in ARGB_8888.
      int tmpSize = height / matrixHeight;
      
      if (size > tmpSize)
        size = tmpSize;            
      imageData = new int[width*height];
      int color;
      
      for (int y = 0; y < matrixHeight; ++y)
      {
        // Each matrix row fills a band of size pixel rows. s starts at the top of that band and
        // advances by width after each copy.
        s = y*width*size;
        for (int i = 0; i < size; ++i)
        {
          for (x = 0; x < matrixWidth; ++x)
          {
            if (matrix.get(x, y))
              color = p_options.foregroundColor;
            else
              color = p_options.backgroundColor;
            for (int j = 0; j < size; ++j)
            {
              // Module x covers pixels x*size to x*size+size-1 of the current pixel row.
              imageData[s+x*size+j] = color;                            
            }
            // Here c counts modules, so the cancel check runs once every 1000 modules, and break
            // ends only the current pixel row.
            if (c % 1000 == 0)
            {
              if (p_options.condition != null && !p_options.condition.isSatisfied())
                break;
            }
            ++c;
          }
          s += width;
        }
      }
    }
    
    // The bitmap is built before the last cancel check. A render cancelled partway therefore still
    // returns null, not a partly filled image.
    result = Bitmap.createBitmap(
        width, height, Bitmap.Config.ARGB_8888);
    result.setPixels(imageData, 0, width, 0, 0, 
        width, height);    
    
    if (p_options.condition != null && !p_options.condition.isSatisfied())
      return null;
    
    int sensRotation = 0;      
    // Order matters: the 90 pattern also satisfies the 180 and 270 masks. Margin 0x00180000 gives
    // 90, 0x00080000 gives 180 and 0x00100000 gives 270.
    if ((p_options.margin & ROTATION_90_FLAG) == ROTATION_90_FLAG)
    {
      sensRotation = 90;
    }
    else if ((p_options.margin & ROTATION_180_FLAG) == ROTATION_180_FLAG)
    {
      sensRotation = 180;
    }
    else if ((p_options.margin & ROTATION_270_FLAG) == ROTATION_270_FLAG)
    {
      sensRotation = 270;
    }
    
    if (sensRotation != 0)
    {
      Bitmap tmp = result;
      result = BitmapUtils.rotate(tmp, sensRotation, Integer.MIN_VALUE, 
        Integer.MIN_VALUE, 1);
    }
    
    return result;
  }  
  
  /**
   * Runs IntentLauncherTask with the type name of p_code and the current activity, then reads its
   * result. A failure in execute is rethrown as CameraException with the cause's message. A null
   * result becomes an empty WDCodeBarres, so callers always receive an object.
   */
  public final static WDCodeBarres createBarcode(int p_code)
    throws CameraException
  {         
    String codeBarType = typeNameFromCode(p_code);
    Activity activity = ActivityTracker.getCurrentActivity();
    BlockingTask task = new IntentLauncherTask(codeBarType, activity);
    try
    {
      task.execute();
    }
    catch (Exception e)
    {
      throw new CameraException(MessageLoader.getMessage(MESSAGES[4], new String[0]), 
          e.getMessage());
    }
    WDCodeBarres result = (WDCodeBarres) task.getResult();
    if (result == null)
      result = new WDCodeBarres();
    return result;
  }
  
  /**
   * Gives the prefix for codes 1 to 6. Code 1 and any unknown code both yield DEFAULT_PREFIX; an
   * unknown code also logs an error.
   */
  private static final String prefixFromCode(int p_code)
  {
    String result = null;
    switch (p_code)
    {
      case 6:
      {
        result = CODE39_PREFIX; 
        break;
      }
      case 1:
      {
        result = DEFAULT_PREFIX; 
        break;
      }
      case 2:
      {
        result = UPCE_PREFIX;
        break;
      }
      case 3:
      {
        result = EAN13_PREFIX;
        break;
      }
      case 4:
      {
        result = EAN8_PREFIX;
        break;          
      }
      case 5:
      {
        result = CODE128_PREFIX;
        break;
      }          
      default:
      {
        result = DEFAULT_PREFIX;
        DebugLog.logError(MESSAGES[0]);
        break;
      }
    }
    return result;        
  }
  
  /**
   * Uses the same codes as typeNameFromCode, but an unknown code logs an error and falls back to
   * the QR Code name instead of an empty string.
   */
  private final static String typeKeywordFromCode(int p_typeCode)
  {
    String result = QR_CODE_NAME;
    switch (p_typeCode)
    {
      case 6:
      {
        result = CODE39_NAME; 
        break;
      }
      case 25:
      {
        result = AZTEC_NAME; 
        break;
      }
      case 17:
      {
        result = CODABAR_NAME; 
        break;
      }
      case 1:
      {
        result = UPCA_NAME; 
        break;
      }
      case 2:
      {
        result = UPCE_NAME;
        break;
      }
      case 5:
      {
        result = CODE128_NAME;
        break;
      }      
      case 4:
      {
        result = EAN8_NAME;
        break;          
      }
      case 3:
      {
        result = EAN13_NAME;
        break;          
      }
      case 21:
      {
        result = DATA_MATRIX_NAME;
        break;          
      }
      case 10:
      {
        result = CODE93_NAME;
        break;          
      }   
      case 15:
      {
        result = ITF_NAME;
        break;          
      }      
      case 22:
      {
        result = PDF417_NAME;
        break;          
      }
      case 23:
      {
        result = QR_CODE_NAME;
        break;          
      }
      default:
      {
        DebugLog.logError(MESSAGES[3]);
        break;
      }
    }
    return result;        
  }

  // Decodes an obfuscated string with a key that cycles every five characters.
  private static String decrypt(char[] p_chars)
  {
    int length = p_chars.length;
    for (int i = 0; length > i; i++)
    {
      char ch = p_chars[i];
      int key;
      switch (i % 5)
      {
        case 0:
          key = 45;
          break;
        case 1:
          key = 76;
          break;
        case 2:
          key = 2;
          break;
        case 3:
          key = 123;
          break;
        default:
          key = 1;
          break;
      }
      p_chars[i] = (char) (ch ^ key);
    }
    return new String(p_chars).intern();
  }

  /**
   * A one-character input is XORed with 1 here, before decrypt applies its position-0 key.
   */
  private static char[] prepare(String p_text)
  {
    char[] chars = p_text.toCharArray();
    if (chars.length == 1)
    {
      chars[0] ^= 1;
    }
    return chars;
  }
}
