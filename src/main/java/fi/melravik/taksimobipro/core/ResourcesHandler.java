/*
 * Downloads a single pushpin image for the pickup location with Volley and keeps the latest result
 * in memory for getPickupImage. updateResources queues the request. When it completes, whether it
 * succeeded or failed, every registered ResourcesHandlerInterface listener gets resourcesUpdated
 * and then reads the image back. A failed download clears any earlier image, so listeners must
 * handle a null bitmap.
 */
package fi.melravik.taksimobipro.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class ResourcesHandler
{
    private static ResourcesHandler instance;

    private static final String TAG = ResourcesHandler.class.getSimpleName();

    // Remote URLs of resources, and in-memory variables
    private static final String PICKUP_URL = "http://resources.example/mobile/images/android_pickup_pushpin.png";

    private Bitmap pickupImage;

    private RequestQueue queue;
    private Context context;
    private List<ResourcesHandlerInterface> listeners;

    /**
     * Created lazily on first use; the context from that first call is the one kept, and contexts
     * passed later are ignored.
     */
    public static ResourcesHandler getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ResourcesHandler(context);
        }

        return instance;
    }

    private ResourcesHandler(Context context)
    {
        this.context = context;
        listeners = new ArrayList<>();
        queue = Volley.newRequestQueue(context);
    }

    public void addListener(ResourcesHandlerInterface listener)
    {
        // Adding the same listener twice has no effect, so each listener is called once per
        // update.
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(ResourcesHandlerInterface listener)
    {
        listeners.remove(listener);
    }

    public void notifyResourcesUpdated()
    {
        // Iterates over a copy so that a listener may remove itself from inside resourcesUpdated
        // without disturbing the loop.
        for (ResourcesHandlerInterface rhi : new ArrayList<>(listeners))
        {
            rhi.resourcesUpdated();
        }
    }

    public void updateResources()
    {
        // Fetch the pickup pushpin image
        ImageRequest pickupReq = new ImageRequest(PICKUP_URL, new Response.Listener<Bitmap>()
        {
            @Override
            public void onResponse(Bitmap bitmap)
            {
                Log.d(TAG, "updateResources finished");
                pickupImage = bitmap;

                // Let the listeners know the image is available
                notifyResourcesUpdated();
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                Log.d(TAG, "updateResources error");
                pickupImage = null;
                notifyResourcesUpdated();
            }
        });
        // A max width and height of zero let Volley decode the image at full size. RGB_565 uses
        // two bytes per pixel and drops alpha.
        queue.add(pickupReq);
    }

    public Bitmap getPickupImage()
    {
        return pickupImage;
    }

}
