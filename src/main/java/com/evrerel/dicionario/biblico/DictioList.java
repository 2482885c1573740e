package com.evrerel.dicionario.biblico;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evrerel.dicionario.biblico.DataRoom.DataViewModel;
import com.evrerel.dicionario.biblico.Fragment.Fav_Fragment;
import com.evrerel.dicionario.biblico.Fragment.History_Fragment;
import com.evrerel.dicionario.biblico.Fragment.Home_Fragment;
import com.evrerel.dicionario.biblico.ads.AdmobAds;
import com.evrerel.dicionario.biblico.databinding.ToolbarBinding;

/**
 * Main screen: hosts the Home, Favourites and History lists, switched by the tabs below them, and
 * starts the ads. Its static fields are shared with the lists, the adapter and the detail screen.
 */
public class DictioList extends AppCompatActivity {
    /** Its lists are static and were filled by Splash. */
    public static DataViewModel DataVm;
    public static AdmobAds admobAds;
    public static Typeface Myfont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dictio_list);

        ToolbarBinding bar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        bar.bartitle.setText(R.string.app_name);
        setSupportActionBar(bar.toolbar);
        // The title goes in bartitle, so the toolbar's own title is hidden to avoid showing it
        // twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A new ViewModel is bound to each instance of this activity. The static field then points
        // at the latest one.
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        // Rows and adapters read these, so they exist before any fragment is shown.
        Myfont = Typeface.createFromAsset(getAssets(), "DejaVuSans.ttf");
        admobAds = new AdmobAds(this, findViewById(R.id.adView));
        // Ads are loaded only after consent is settled, as AdsTest shows: no banner and no
        // interstitial until the popup is answered.
        admobAds.CheckEea();

        // Each tap builds a new fragment, even for the tab that is already shown, so the list
        // reloads.
        findViewById(R.id.tabHome).setOnClickListener(v -> show(new Home_Fragment()));
        findViewById(R.id.tabFav).setOnClickListener(v -> show(new Fav_Fragment()));
        findViewById(R.id.tabHistory).setOnClickListener(v -> show(new History_Fragment()));
        // After recreation the fragment manager restores the shown tab, and adding Home here would
        // replace it.
        if (savedInstanceState == null) {
            show(new Home_Fragment());
        }
    }

    private void show(Fragment fragment) {
        // No back stack entry is added, so Back leaves the activity rather than returning to the
        // previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
