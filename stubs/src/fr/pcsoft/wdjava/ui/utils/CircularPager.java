// Stand-in for the WL runtime's three-page pager (the real runtime is not part of this repository):
// the previous, current and next pages, of which the current one shows; moving forward or back
// lets the subclass hand the pages their new content, then tells that the page changed.
package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CircularPager<T extends View> extends FrameLayout
{
	private final List<T> m_pages = new ArrayList<T>(3);

	public CircularPager(Context context)
	{
		super(context);
	}

	public abstract T createPage(Context context);

	public void onNextPage()
	{
	}

	public void onPreviousPage()
	{
	}

	public void onPageChanged()
	{
	}

	private T page(int i)
	{
		if (m_pages.isEmpty())
		{
			for (int p = 0; p < 3; p++)
			{
				T page = createPage(getContext());
				m_pages.add(page);
				page.setVisibility(p == 1 ? VISIBLE : GONE);
				addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
		}
		return m_pages.get(i);
	}

	public T getPreviousPage() { return page(0); }
	public T getCurrentPage() { return page(1); }
	public T getNextPage() { return page(2); }

	public void showNextPage()
	{
		page(1);
		onNextPage();
		onPageChanged();
		getCurrentPage().invalidate();
	}

	public void showPreviousPage()
	{
		page(1);
		onPreviousPage();
		onPageChanged();
		getCurrentPage().invalidate();
	}
}
