/*
 * Shows a screenshot next to a two-column grid of share targets, and sends the screenshot plus a
 * link to whichever app is tapped. onCreate reads the intent extras and chooses the link. If
 * "fromFlight" is present the link is a fixed flight page; otherwise it is built from fromId, toId
 * and date. It then loads the app list, gives it to the adapter and wires clicks to shareToApp.
 * shareToApp uses the clicked position as an index into the same appInfos list, logs analytics,
 * and starts an ACTION_SEND intent aimed at that app's package.
 */
package com.cytavex.androidside.searchresult.share;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.extras.RequestFactory;

import java.io.File;
import java.util.List;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.grid_recycler_view)
    RecyclerView gridRecycler;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar     toolbar;

    ShareAppAdapter adapter;
    /**
     * Set once in onCreate and sent as EXTRA_TEXT with every share.
     */
    String          shareUrl;

    /**
     * Both the adapter and shareToApp read this list, so a click position is only valid as long as
     * the two stay the same list.
     */
    List<ApplicationInfo> appInfos;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        setTheme( R.style.AppThemeNoActionBar );
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_share );
        ButterKnife.bind( this );

        // With no extras there is nothing to share, so the screen closes and onCreate returns
        // before shareUrl, appInfos or adapter are set.
        if ( getIntent() == null || getIntent().getExtras() == null ) {
            onBackPressed();
            return;
        }

        setupToolbar( this, (Toolbar) findViewById( R.id.my_awesome_toolbar ), getString( R.string.anlik_goruntu ) );

        // "extraBitmap" is the path of the screenshot's file; callers must always supply it.
        Bitmap result = BitmapFactory.decodeFile( getIntent().getStringExtra( "extraBitmap" ) );

        // Only the key's presence matters; its value is never read.
        if ( getIntent().getExtras().containsKey( "fromFlight" ) ) {
            shareUrl = "https://www.travel.example/ucak-bileti?utm_source=app&utm_campaign=android&utm_medium=paylas";
        } else {
            // Missing ids default to 0. For example, fromId 12 and toId 34 give the prefix +
            // "/12-34/" + date + the utm query.
            int fromId = getIntent().getIntExtra( "fromId", 0 );
            int toId = getIntent().getIntExtra( "toId", 0 );
            String date = getIntent().getStringExtra( "date" );

            shareUrl = getString( R.string.sefer_pre_url ) + "/" + fromId + "-" + toId + "/" + date + "?utm_source=app&utm_campaign=android&utm_medium=paylas";
        }
        appInfos = RequestFactory.getInstance().getShareApps( this );

        adapter = new ShareAppAdapter( this, appInfos, result );
        gridRecycler.setAdapter( adapter );

        // Two columns; each item's width in columns comes from adapter.getSpanSize, so an item
        // that returns 2 fills a whole row.
        GridLayoutManager lLayout = new GridLayoutManager( this, 2, GridLayoutManager.VERTICAL, false );
        lLayout.setSpanSizeLookup( new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize( int position ) {
                return adapter.getSpanSize( position );
            }
        } );

        gridRecycler.setLayoutManager( lLayout );

        adapter.setOnItemClickListener( new ShareAppAdapter.ShareAppClickListener() {
            @Override
            public void onItemClick( View view, int position ) {
                shareToApp( position );
            }
        } );

    }

    private void shareToApp( int position ) {
        try {
            // Concatenating with "" turns the CharSequence label into a String; any failure in
            // this analytics block is printed, and the share still goes ahead.
            String s = "" + appInfos.get( position ).loadLabel( getPackageManager() );
            FlurryAgent.logEvent( "Paylasilan Uygulama: " + s );
            // A label "Mail" is logged as the event "share_via_mail".
            AppController.getInstance().getFirebaseAnalytics().logEvent( "share_via_" + s.toLowerCase(), new Bundle() );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        // The file shared is always images/image.png under the cache directory; getUriForFile
        // throws if that path or authority isn't covered by the app's FileProvider configuration.
        File imagePath = new File( getCacheDir(), "images" );
        Uri contentUri = FileProvider.getUriForFile( this, "com.cytavex.androidside.fileprovider",
                new File( imagePath, "image.png" ) );

        if ( contentUri != null ) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction( Intent.ACTION_SEND );
                shareIntent.setType( "image/jpeg" );
                // Called only for its side effect: it throws NameNotFoundException if the package
                // isn't installed, which skips the share through the catch below.
                getPackageManager().getPackageInfo( appInfos.get( position ).packageName, PackageManager.GET_META_DATA );
                shareIntent.setPackage( appInfos.get( position ).packageName );
                shareIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION ); // temp permission for receiving app to read this file

                // This replaces the "image/jpeg" type set above with the type the content resolver
                // reports for the URI.
                shareIntent.setDataAndType( contentUri, this.getContentResolver().getType( contentUri ) );
                shareIntent.putExtra( Intent.EXTRA_STREAM, contentUri );
                shareIntent.putExtra( Intent.EXTRA_TEXT, shareUrl ); // buraya text URL gelebilir
                // The intent already targets one package, yet it is still wrapped in a chooser
                // titled with bir_uygulama.
                startActivity( Intent.createChooser( shareIntent, getString( R.string.bir_uygulama ) ) );

            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }
}
