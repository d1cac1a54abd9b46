package lanvitix.com.sosvomitosediarreia;

import android.support.v4.app.Fragment;
import android.support.v4.app.l;
import android.support.v4.app.q;

import java.util.ArrayList;
import java.util.List;

class TabPagerAdapter extends q {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(l fm) {
        super(fm);
    }

    @Override
    public Fragment a(int pos) {
        return this.fragments.get(pos);
    }

    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int b() {
        return titles.size();
    }

    @Override
    public CharSequence b(int i) {
        return titles.get(i);
    }

}
