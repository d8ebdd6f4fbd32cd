/*
 * Closes the dialog whose button was clicked; the fragment given to the constructor is not used.
 */
package com.cylavel.unseen.gallery;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{

    DismissClickListener(VideosFragment videosFragment)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
       dialog.dismiss();

    }
}
