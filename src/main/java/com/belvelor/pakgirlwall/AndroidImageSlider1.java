/*
 * Shows the bundled images in a swipeable pager that opens at the index passed by the caller, and
 * lets the user set the current page as wallpaper, share it, or save it as a JPEG on external
 * storage. onCreate loads two banner ads and an interstitial that shows itself as soon as it
 * loads. It then builds WallpaperAdapter over imageIDs and wires the three floating buttons. Each
 * action reads mViewPager.getCurrentItem() and uses it as an index into imageIDs, so the pager's
 * page order and that array must stay in step. Back and the up arrow both just finish the
 * activity.
 */
package com.belvelor.pakgirlwall;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public class AndroidImageSlider1 extends AppCompatActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback {
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton save, share, setwallpaper;
    Bitmap finalBitmap;
    ViewPager mViewPager;
    /**
     * Obtained once in onCreate; the wallpaper button writes through it.
     */
    WallpaperManager manager;
    private AdView adView1, adView2;
    /**
     * One request built in onCreate and reused for both banners and the interstitial.
     */
    public AdRequest MyAdRequest;
    /**
     * Image resource IDs of the pager pages, in display order. Photos keeps an identical list and
     * sends its grid position here as the start index, so both arrays must hold the same entries
     * in the same order. With 25 entries the valid indexes are 0 to 24.
     */
    public Integer[] imageIDs = new Integer[]{
            R.mipmap.mahirakhan,
            R.mipmap.sabaqamar,
            R.mipmap.sanamsaeed,
            R.mipmap.mayaali,
            R.mipmap.sanambaloch,
            R.mipmap.ayeshakhan,
            R.mipmap.mehwishayat,
            R.mipmap.sonyajehan,
            R.mipmap.urwahocane,
            R.mipmap.somalsheikh,
            R.mipmap.mahnoorbaloch,
            R.mipmap.anniekhalid,
            R.mipmap.hareemfarooq,
            R.mipmap.armeenakhan,
            R.mipmap.ayezakhan,
            R.mipmap.mehreensyed,
            R.mipmap.sanabucha,
            R.mipmap.aaminsheikh,
            R.mipmap.ainyjaffri,
            R.mipmap.saraloren,
            R.mipmap.imanali,
            R.mipmap.sanamjung,
            R.mipmap.syrashehroz,
            R.mipmap.ayeshaomar,
            R.mipmap.humaimamalick
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_image_slider);

        // Ads are initialised with the app id from string resources before any view loads an ad.
        MobileAds.initialize(this, getResources().getString(R.string.AdmobAppId));
        adView1 = findViewById(R.id.adView1);
        adView2 = findViewById(R.id.adView2);
        MyAdRequest = new AdRequest.Builder().build();
        adView1.loadAd(MyAdRequest);
        adView2.loadAd(MyAdRequest);

        // Created and loaded on every onCreate. Its listener shows it the moment loading finishes,
        // so it appears over the pager without a user action.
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
        // Assumes the theme provides an action bar, since getSupportActionBar() returns null
        // otherwise and this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.easy);

        //Get Data From AdapterView
        int pos = getIntent().getExtras().getInt("imageid");

        manager = WallpaperManager.getInstance(this);
        materialDesignFAM = findViewById(R.id.menu);
        save = findViewById(R.id.save);
        share = findViewById(R.id.share);
        setwallpaper = findViewById(R.id.setwallpaper);

        mViewPager = findViewById(R.id.viewPageAndroid);
        // The adapter reads this activity's imageIDs, so page i shows imageIDs[i].
        WallpaperAdapter adapterView = new WallpaperAdapter(this);
        //Binds the Adapter to the ViewPager
        mViewPager.setAdapter(adapterView);
        // pos comes from the "imageid" extra that Photos sets to the tapped cell's index. For
        // example, the third cell sends 2, so the pager opens on imageIDs[2]. The intent must
        // carry extras, and a missing key reads as 0.
        mViewPager.setCurrentItem(pos);



        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page on screen at the time of the tap decides the image, not the page the
                // activity was opened at.
                int position = mViewPager.getCurrentItem();
                try {
                    // setResource streams the resource straight to the wallpaper, so no Bitmap is
                    // decoded here. An IOException from it is reported with a toast instead of
                    // ending the activity.
                    manager.setResource(imageIDs[position]);
                    Toast.makeText(AndroidImageSlider1.this, "Wallpaper Set Successfully ", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(AndroidImageSlider1.this, "Wallpaper Not Set", Toast.LENGTH_SHORT).show();
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mViewPager.getCurrentItem();
                // Decodes the full-size image for the current page; this bitmap is what the media
                // store receives below.
                Bitmap b = BitmapFactory.decodeResource(getResources(), imageIDs[position]);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage adds the bitmap to the device's image collection and returns its
                // content URI as a string, so each successful tap creates one more gallery entry
                // titled "Title".
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "Title", null);
                if (path == null) {
                    // insertImage returns null when the media store refuses the image.
                    Toast.makeText(AndroidImageSlider1.this, "Image Not Shared", Toast.LENGTH_SHORT).show();
                    return;
                }
                // EXTRA_STREAM carries the content URI, so the receiving app reads the image from
                // the media store; the chooser lets the user pick that app each time.
                Uri imageUri = Uri.parse(path);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(share, "Share Image"));

            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImageToExternalStorage decodes the current page itself, so the bitmap passed
                // in here does not affect what is saved.
                saveImageToExternalStorage(finalBitmap);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishing directly pops this screen and returns to the activity that started it, such as
        // the Photos grid.
        finish();
        return;
    }

    public InterstitialAd mInterstitialAd;

    /**
     * Saves the current page as a JPEG named Image-<n>.jpg in a folder under the external storage
     * root and reports the outcome with a toast. Writing there needs the storage permission that
     * Photos requests at startup. Without it, opening the file fails and the catch shows the
     * failure toast.
     */
    public boolean saveImageToExternalStorage(Bitmap finalBitmap) {


        // Read first, so the saved image is the one on screen when the button was tapped.
        int position = mViewPager.getCurrentItem();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, for example "Image-4821.jpg". A number whose file
        // already exists is drawn again, so an earlier image is not overwritten.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageIDs[position]);
        File filepath = Environment.getExternalStorageDirectory();
        File dir = new File(filepath.getAbsolutePath() + "/n Pakistan Girl Wallpaper");
        // mkdir() creates only this last folder, and its result is not checked. If the folder
        // already exists it returns false with no effect. If the folder cannot be created, the
        // FileOutputStream below throws and the failure toast is shown.
        dir.mkdir();
        File file = new File(dir, fname);
        while (file.exists()) {
            file = new File(dir, "Image-" + generator.nextInt(10000) + ".jpg");
        }

        try {
            OutputStream output = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. flush and close hand the bytes to the file
            // before the success toast appears.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
            Toast.makeText(this, "Saved Successfully Check File Manager", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
        }

        return false;
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Handles the up arrow enabled in onCreate the same way as Back; returning true marks the
        // event as consumed.
        finish();
        return true;
    }

    /**
     * One page per entry of imageIDs, in the same order, so the current page indexes imageIDs.
     */
    public class WallpaperAdapter extends PagerAdapter {
        private Context context;

        public WallpaperAdapter(Context c) {
            context = c;
        }

        @Override
        public int getCount() {
            // Page count follows imageIDs, so adding an entry there adds a page.
            return imageIDs.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh ImageView is built for each page the pager asks for. CENTER_CROP fills the
            // page and trims whatever overflows.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageIDs[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since the key object is that view.
            container.removeView((View) object);
        }
    }
}
