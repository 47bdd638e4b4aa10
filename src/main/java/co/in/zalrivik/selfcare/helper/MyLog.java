/*
 * Wraps android.util.Log with a tag fixed at construction; flag starts true and nothing here
 * changes it, so i and e always log.
 */
package co.in.zalrivik.selfcare.helper;

import android.util.Log;

public class MyLog
{
    private String tagString;
    private boolean flag = true;

    public MyLog(String tag)
    {
        this.tagString = tag;
    }

    public void i(String info){
        if (flag)
            Log.i(tagString,info);

    }

    public void e(String info){
        if (flag)
            Log.e(tagString,info);

    }
}
