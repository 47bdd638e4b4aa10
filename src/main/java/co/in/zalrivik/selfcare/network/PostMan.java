/*
 * Sends a JSON body by HTTP POST and returns the reply text. The constructor stores the body;
 * postData opens the connection, writes the body as UTF-8 and reads the reply line by line. It
 * returns null for an empty reply or any IOException. The finally block always disconnects the
 * connection and closes the reader, whichever way the method exits.
 */
package co.in.zalrivik.selfcare.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

public class PostMan
{
    Context _context;
    /**
     * Written unchanged as the request body, so it must already be JSON text to match the
     * Content-Type header.
     */
    String JsonDATA;

    public PostMan(String _JsonDATA, Context ctx)
    {
        this._context=ctx;
        this.JsonDATA = _JsonDATA;

    }

    /**
     * Blocks on network I/O; on Android's main thread this throws NetworkOnMainThreadException,
     * which is not caught here. The argument is used as the whole URL.
     */
    public String postData(String subpath)
    {
        // This must be an absolute URL. A malformed one makes new URL throw MalformedURLException,
        // which is an IOException, so the method returns null.
        String register_url =subpath;
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        StringBuffer buffer = null;
        try {
            URL url = new URL(register_url);
            urlConnection = (HttpURLConnection) url.openConnection();
            // setDoOutput(true) must come before getOutputStream, which otherwise throws.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");

            // The body is always encoded as UTF-8, whatever the device's default charset.
            Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            writer.write(JsonDATA);
            // Closing the writer completes the body; this must come before getInputStream, which
            // sends the request.
            writer.close();
            // A status of 400 or above throws IOException here, so server errors also return null.
            InputStream inputStream = urlConnection.getInputStream();
            buffer = new StringBuffer();
            if (inputStream == null)
            {
                return null;
            }
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            while ((inputLine = reader.readLine()) != null)
            {
                // readLine drops line endings, so every line, the last included, ends with one \n.
                buffer.append(inputLine + "\n");
            }
            // A reply with no lines returns null, just like a failure, so callers can't tell the
            // two apart.
            if (buffer.length() == 0)
            {
                return null;
            }
            String JsonResponse = buffer.toString();
            return JsonResponse;
        } catch (IOException e)
        {
            // The error is only printed; the caller sees null and nothing more.
            e.printStackTrace();
            return null;
        } finally
        {
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
            if (reader != null)
            {
                try {
                    // Close errors are ignored, since the result is already settled by this point.
                    reader.close();
                } catch (final IOException e)
                {
                }
            }
        }
    }
}
