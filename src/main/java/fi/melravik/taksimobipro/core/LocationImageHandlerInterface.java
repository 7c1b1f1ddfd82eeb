/*
 * Callback handing over an image's bytes in an in-memory stream.
 */
package fi.melravik.taksimobipro.core;

import java.io.ByteArrayOutputStream;

public interface LocationImageHandlerInterface {
    void onDownloadImageFinished(ByteArrayOutputStream stream);
}
