/*
 * Builds a fixed set of ZXing decode-hint maps once, during class initialisation; a caller picks
 * one to limit which barcode formats a reader attempts. Every map sets TRY_HARDER to true and
 * CHARACTER_SET to utf-8. The maps differ only in POSSIBLE_FORMATS, which ranges from seventeen
 * formats in defaultHints down to a single format in qrCodeHints, code128Hints and ean13Hints. The
 * maps are public EnumMaps shared by all callers, so an entry put by one caller is seen by every
 * later decode that uses that map.
 */
package zxing.hints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/***
 * 解析预设参数
 */
public class DecodeHints {

    /**
     * The broadest choice: a reader given this map tries each of the seventeen formats added in
     * the static block.
     */
    public static final Map<DecodeHintType, Object> defaultHints;
    public static final Map<DecodeHintType, Object> qrCodeHints;
    public static final Map<DecodeHintType, Object> oneDimensionalHints;
    public static final Map<DecodeHintType, Object> twoDimensionalHints;
    public static final Map<DecodeHintType, Object> code128Hints;
    public static final Map<DecodeHintType, Object> ean13Hints;
    //识别商品码参数
    public static final Map<DecodeHintType, Object> productHints;

    static {
        // EnumMap accepts only DecodeHintType constants as keys, rejects null keys and iterates in
        // enum order.
        defaultHints = new EnumMap<>(DecodeHintType.class);

        qrCodeHints = new EnumMap<>(DecodeHintType.class);

        oneDimensionalHints = new EnumMap<>(DecodeHintType.class);

        twoDimensionalHints = new EnumMap<>(DecodeHintType.class);

        //初始化
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        // The map stores the allFormats list itself rather than a copy.
        defaultHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        // TRY_HARDER makes ZXing search the image more thoroughly, trading decode speed for a
        // better chance of finding a code.
        defaultHints.put(DecodeHintType.TRY_HARDER, true);
        // The encoding the decoder assumes for text whose encoding the barcode itself does not
        // state.
        defaultHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // The double-brace block creates an anonymous ArrayList subclass and fills it in that
        // subclass's instance initializer. Readers of the map see an ordinary List of thirteen
        // formats.
        oneDimensionalHints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<BarcodeFormat>() {
            {
                add(BarcodeFormat.CODABAR);
                add(BarcodeFormat.CODE_39);
                add(BarcodeFormat.CODE_93);
                add(BarcodeFormat.CODE_128);
                add(BarcodeFormat.EAN_8);
                add(BarcodeFormat.EAN_13);
                add(BarcodeFormat.ITF);
                add(BarcodeFormat.PDF_417);
                add(BarcodeFormat.RSS_14);
                add(BarcodeFormat.RSS_EXPANDED);
                add(BarcodeFormat.UPC_A);
                add(BarcodeFormat.UPC_E);
                add(BarcodeFormat.UPC_EAN_EXTENSION);
            }
        });
        oneDimensionalHints.put(DecodeHintType.TRY_HARDER, true);
        oneDimensionalHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // Limits decoding to four formats: AZTEC, DATA_MATRIX, MAXICODE and QR_CODE.
        twoDimensionalHints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<BarcodeFormat>() {
            {
                add(BarcodeFormat.AZTEC);
                add(BarcodeFormat.DATA_MATRIX);
                add(BarcodeFormat.MAXICODE);
                add(BarcodeFormat.QR_CODE);
            }
        });
        twoDimensionalHints.put(DecodeHintType.TRY_HARDER, true);
        twoDimensionalHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // singletonList is immutable, so this format list cannot be extended in place, unlike the
        // ArrayLists used for the wider maps.
        qrCodeHints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrCodeHints.put(DecodeHintType.TRY_HARDER, true);
        qrCodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        //code128
        code128Hints = new EnumMap<>(DecodeHintType.class);
        code128Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        code128Hints.put(DecodeHintType.TRY_HARDER, true);
        code128Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        //ean_13
        ean13Hints = new EnumMap<>(DecodeHintType.class);
        ean13Hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        ean13Hints.put(DecodeHintType.TRY_HARDER, true);
        ean13Hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        productHints = new EnumMap<>(DecodeHintType.class);
        // Four formats: QR_CODE plus UPC_A, EAN_13 and CODE_128, in a mutable ArrayList.
        List<BarcodeFormat> product = new ArrayList<>();
        product.add(BarcodeFormat.QR_CODE);
        product.add(BarcodeFormat.UPC_A);
        product.add(BarcodeFormat.EAN_13);
        product.add(BarcodeFormat.CODE_128);
        productHints.put(DecodeHintType.POSSIBLE_FORMATS, product);
        productHints.put(DecodeHintType.TRY_HARDER, true);
        productHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }
}
