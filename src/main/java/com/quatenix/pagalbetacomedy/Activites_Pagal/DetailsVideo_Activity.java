/*
 * Shows the details of one video. It copies the title, duration and view count from the starting
 * intent into three text views. It then plays the video in a WebView by appending the intent's
 * link id to the YouTube embed address.
 */
package com.quatenix.pagalbetacomedy.Activites_Pagal;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatenix.pagalbetacomedy.R;

public class DetailsVideo_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_video);

        //values of the tapped row, put by Adapter_Pagal
        Intent intent=getIntent();
        ((TextView) findViewById(R.id.detailsTitleId)).setText(intent.getStringExtra("titles_key"));
        ((TextView) findViewById(R.id.detailsTimeId)).setText(intent.getStringExtra("times_key"));
        ((TextView) findViewById(R.id.detailsViewsId)).setText(intent.getStringExtra("view_key"));

        //playing the video
        WebView webView=findViewById(R.id.webViewId);
        // JavaScript is turned on before the page loads, because the embedded player page runs on
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // If the "links_key" extra is missing, getStringExtra gives null and the concatenation
        // loads ".../embed/null".
        webView.loadUrl("https://www.youtube.com/embed/"+intent.getStringExtra("links_key"));
    }
}
