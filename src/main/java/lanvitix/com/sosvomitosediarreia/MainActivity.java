/*
 * Launcher screen: places the dosage calculator, FAQ and About fragments in a ViewPager as pages
 * 0, 1 and 2, titled Doses, Perguntas and Sobre. The tests find each page by these indices and
 * titles.
 */
package lanvitix.com.sosvomitosediarreia;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DosageCalculatorFragment(), "Doses");
        adapter.addFragment(new FaqFragment(), "Perguntas");
        adapter.addFragment(new AboutFragment(), "Sobre");
        ((ViewPager) findViewById(R.id.pager)).setAdapter(adapter);
    }
}
