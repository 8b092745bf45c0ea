// Stand-in for androidmads.library.qrgenearator.QRGContents (library
// com.github.androidmads:QRGenerator, not served by the registry): the content-type names.
package androidmads.library.qrgenearator;

public final class QRGContents {

    private QRGContents() {
    }

    public static final class Type {
        /** Plain text: the data is encoded as given. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
