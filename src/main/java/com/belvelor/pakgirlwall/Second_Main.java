/*
 * Shows one entry chosen by the "position" extra: an image, a title, and text read from a raw
 * resource through DataStorage. Floating buttons share or copy that text. onCreate wires the
 * buttons and loads one banner plus an interstitial that shows itself once loaded. A switch on
 * position then fills img, the title and lblchalisa. Positions 0 to 24 follow the same order as
 * imageIDs in Photos and AndroidImageSlider1. Share and copy both read the text shown in
 * lblchalisa, so they act on whatever the switch put there.
 */
package com.belvelor.pakgirlwall;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Second_Main extends AppCompatActivity {
    /**
     * lblchalisa receives the raw-resource text; share and copy both read from it.
     */
    TextView textdata, lblchalisa;
    ImageView img;
    String text;
    /**
     * Built in onCreate with a file name from string resources; each switch case reads its text
     * through it.
     */
    DataStorage dataStorage;
    /**
     * Set by the matching switch case; stays null for a position outside 0 to 24.
     */
    String filecontent;
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton share, copy;
    private AdView adView1, adView2;
    /**
     * One request reused for the banner and the interstitial.
     */
    public AdRequest MyAdRequest;
    public InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_hindi);
        img = findViewById(R.id.img);

        materialDesignFAM = findViewById(R.id.menu);
        share = findViewById(R.id.share);
        copy = findViewById(R.id.copy);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached before the switch runs. That order works because it
                // only fires on a tap after onCreate has filled lblchalisa.
                sharecode(filecontent);
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copytoclipboard(filecontent);
            }
        });

        // Only one banner, adView2, is looked up and loaded on this screen.
        MobileAds.initialize(this, getResources().getString(R.string.AdmobAppId));
        adView2 = findViewById(R.id.adView2);
        MyAdRequest = new AdRequest.Builder().build();
        adView2.loadAd(MyAdRequest);

        // The interstitial shows as soon as onAdLoaded fires, covering this screen without a tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        mInterstitialAd.loadAd(MyAdRequest);

        lblchalisa = findViewById(R.id.lblchalisa);
        // Must be created before the switch, since every case reads its text through it.
        dataStorage = new DataStorage(Second_Main.this, getResources().getString(R.string.filename));

        // The intent must carry extras, otherwise getExtras() is null and this line throws. A
        // missing "position" key reads as 0 and shows the first entry.
        final int position = getIntent().getExtras().getInt("position");

        // Each case sets the image, the title and the text, and enables the up arrow. A value
        // outside 0 to 24 matches no case, leaving the screen empty, the up arrow off and
        // filecontent null.
        switch (position) {
            // Case numbers follow imageIDs order, so case i shows the same drawable as imageIDs[i]
            // in the other two screens.
            case 0:
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mahirakhan));
                setTitle("Mahira-Khan");
                // The returned text is kept in filecontent and also shown in lblchalisa, which is
                // the view that share and copy read.
                filecontent = dataStorage.ReadFileFromApp(R.raw.mahirahan);
                lblchalisa.setText(filecontent);
                break;
            // Same four steps as case 0; only the drawable, the title and the raw resource differ.
            case 1:

                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sabaqamar));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Saba-Qamar");
                filecontent = dataStorage.ReadFileFromApp(R.raw.saba);
                lblchalisa.setText(filecontent);
                break;
            case 2:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sanamsaeed));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sanam-Saeed");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sanam);
                lblchalisa.setText(filecontent);
                break;
            case 3:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mayaali));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Maya-Ali");
                filecontent = dataStorage.ReadFileFromApp(R.raw.maya);
                lblchalisa.setText(filecontent);
                break;
            case 4:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sanambaloch));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sanam-Baloch");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sanambaloch);
                lblchalisa.setText(filecontent);
                break;
            case 5:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ayeshakhan));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Ayesha-Khan");
                filecontent = dataStorage.ReadFileFromApp(R.raw.ayesha);
                lblchalisa.setText(filecontent);
                break;
            case 6:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mehwishayat));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Mehwish-Hayat");
                filecontent = dataStorage.ReadFileFromApp(R.raw.mehwish);
                lblchalisa.setText(filecontent);
                break;
            case 7:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sonyajehan));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sonya-Jehan");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sonya);
                lblchalisa.setText(filecontent);
                break;
            case 8:
                // Drawable, title and raw resource are paired by hand in each case, so adding an
                // entry means adding a case here as well as a line in both imageIDs arrays.
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.urwahocane));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Urwa-Hocane");
                filecontent = dataStorage.ReadFileFromApp(R.raw.urva);
                lblchalisa.setText(filecontent);
                break;
            case 9:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.somalsheikh));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Momal-Sheikh");
                filecontent = dataStorage.ReadFileFromApp(R.raw.momal);
                lblchalisa.setText(filecontent);
                break;
            case 10:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mahnoorbaloch));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Mahnoor-Baloch");
                filecontent = dataStorage.ReadFileFromApp(R.raw.mahnoor);
                lblchalisa.setText(filecontent);
                break;
            case 11:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.anniekhalid));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Annie-Khalid");
                filecontent = dataStorage.ReadFileFromApp(R.raw.annie);
                lblchalisa.setText(filecontent);
                break;
            case 12:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hareemfarooq));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Hareem-Farooq");
                filecontent = dataStorage.ReadFileFromApp(R.raw.hareem);
                lblchalisa.setText(filecontent);
                break;
            case 13:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.armeenakhan));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Armeena-Khan");
                filecontent = dataStorage.ReadFileFromApp(R.raw.armeenakhan);
                lblchalisa.setText(filecontent);
                break;
            case 14:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ayezakhan));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Ayeza-Khan");
                filecontent = dataStorage.ReadFileFromApp(R.raw.ayezakhan);
                lblchalisa.setText(filecontent);
                break;
            case 15:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.mehreensyed));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Mehreen-Syed");
                filecontent = dataStorage.ReadFileFromApp(R.raw.mehreen);
                lblchalisa.setText(filecontent);
                break;
            case 16:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sanabucha));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sana-Bucha");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sanabucha);
                lblchalisa.setText(filecontent);
                break;
            case 17:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.aaminsheikh));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Aamina-Sheikh");
                filecontent = dataStorage.ReadFileFromApp(R.raw.aamina);
                lblchalisa.setText(filecontent);
                break;
            case 18:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ainyjaffri));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Ainy-Jaffri");
                filecontent = dataStorage.ReadFileFromApp(R.raw.ainy);
                lblchalisa.setText(filecontent);
                break;
            case 19:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.saraloren));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sara-Loren");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sara);
                lblchalisa.setText(filecontent);
                break;
            case 20:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.imanali));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Iman-Ali");
                filecontent = dataStorage.ReadFileFromApp(R.raw.iman);
                lblchalisa.setText(filecontent);
                break;
            case 21:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.sanamjung));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Sanam-Jung");
                filecontent = dataStorage.ReadFileFromApp(R.raw.sanamjung);
                lblchalisa.setText(filecontent);
                break;
            case 22:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.syrashehroz));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Syra-Shehroz");
                filecontent = dataStorage.ReadFileFromApp(R.raw.syra);
                lblchalisa.setText(filecontent);
                break;
            case 23:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ayeshaomar));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Ayesha-Omar");
                filecontent = dataStorage.ReadFileFromApp(R.raw.ayeshaomaar);
                lblchalisa.setText(filecontent);
                break;
            // Case 24 is the last valid index, imageIDs.length - 1 for the 25-entry lists.
            case 24:
                img.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.humaimamalick));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                setTitle("Humaima-Malick");
                filecontent = dataStorage.ReadFileFromApp(R.raw.humaima);
                lblchalisa.setText(filecontent);
                break;
        }
    }

    /**
     * Copies what lblchalisa currently shows, which onCreate filled from filecontent, then
     * confirms with a toast.
     */
    public void copytoclipboard(String cp) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(lblchalisa.getText());
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the text lblchalisa shows as plain text through ACTION_SEND. It is started directly,
     * without the Intent.createChooser used by the image share in AndroidImageSlider1, so the
     * system's default handling of ACTION_SEND picks the target.
     */
    public void sharecode(String sa) {

        String str = lblchalisa.getText().toString();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, str);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow, enabled by the matching switch case, closes the screen like Back;
        // returning true marks the event as handled.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Finishing returns to whichever activity started this one.
        finish();
        return;
    }



}
