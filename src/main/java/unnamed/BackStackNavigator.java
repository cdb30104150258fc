/*
 * Keeps a Navigation 3 back stack and edits it through a NavThrottle that shares the same stack,
 * holds a root key (VideoNavKey) and the time of the last accepted push or pop. navigateTo and
 * popUpTo share that time, so either call is dropped within 300 ms of the last accepted one, while
 * removeMatching ignores it. navigateToRoute prunes matching entries and then pushes a RouteKey
 * through navigateTo.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BackStackNavigator
{
	public final NavBackStack backStack;
	public final NavThrottle throttle;
	
	public final NavBackStack getBackStack()
	{
		return this.backStack;
	}
	
	public final void navigateTo(NavKey key)
	{
		key.getClass();
		NavThrottle throttle = this.throttle;
		NavBackStack backStack = throttle.backStack;
		long now = System.currentTimeMillis();
		// Ignore navigation requests arriving within 300 ms of the previous one
		if (now - throttle.version >= 300L)
		{
			// The time is recorded even when the push below is skipped. For example, after a call
			// accepted at 1000 ms, a call at 1200 is dropped and a call at 1300 passes.
			throttle.version = now;
			// Pushing only when the top entry differs keeps the same key from sitting twice on
			// top.
			if (!Equality.areEqual(CollectionsKt.lastOrNull(backStack), key))
			{
				backStack.add(key);
			}
		}
	}
	
	public final void popUpTo()
	{
		NavThrottle throttle = this.throttle;
		NavBackStack backStack = throttle.backStack;
		long now = System.currentTimeMillis();
		if (now - throttle.version >= 300L)
		{
			throttle.version = now;
			// This is a linear search for the first entry equal to the root key. found stays null
			// when the stack has no such entry.
			Iterator iterator = backStack.iterator();
			Object found;
			do
			{
				if (!iterator.hasNext())
				{
					found = null;
					break;
				}
				found = iterator.next();
			}
			while (!Equality.areEqual((NavKey) found, throttle.key));
			NavKey rootKey = (NavKey) found;
			if (rootKey != null)
			{
				KeyMatcher matcher = new KeyMatcher(rootKey, (byte) 0);
				backStack.removeIf(new PredicateAdapter(matcher, (byte) 9));
			}
			else if (backStack.size() > 1)
			{
				// When there is no root entry, only stacks with two or more entries are trimmed,
				// so last() always has an element.
				NavKey lastKey = (NavKey) CollectionsKt.last(backStack);
				KeyMatcher matcher = new KeyMatcher(lastKey, (byte) 1);
				backStack.removeIf(new PredicateAdapter(matcher, (byte) 10));
			}
		}
	}
	
	/**
	 * This is not throttled, and it does nothing when one or no entries remain. When every entry
	 * matches, the first match (the bottom entry) is kept, so the stack never empties.
	 */
	public final void removeMatching(Invoker1 predicate)
	{
		NavThrottle throttle = this.throttle;
		throttle.getClass();
		NavBackStack backStack = throttle.backStack;
		if (backStack.size() <= 1)
		{
			return;
		}
		// Matches are collected before anything is removed, because removing inside the for-each
		// loop would break its iterator.
		ArrayList matches = new ArrayList<>();
		for (Object entry : backStack)
		{
			if ((Boolean) predicate.invoke(entry))
			{
				matches.add(entry);
			}
		}
		if (matches.size() >= backStack.size())
		{
			backStack.removeAll((Collection) CollectionsKt.drop(matches, 1));
			return;
		}
		backStack.removeAll(matches);
	}
	
	public final void navigateHome()
	{
		this.navigateTo(HomeKey.INSTANCE);
	}
	
	public final void navigateToRoute(String route)
	{
		route.getClass();
		// The pruning is not throttled, so it happens even when the navigateTo below is dropped
		// within 300 ms.
		this.removeMatching(new PredicateFactory((byte) 21));
		RouteKey routeKey = new RouteKey(route);
		this.navigateTo(routeKey);
	}
	
	public BackStackNavigator(NavBackStack<NavKey> backStack)
	{
		backStack.getClass();
		this.backStack = backStack;
		NavThrottle throttle = new NavThrottle(VideoNavKey.INSTANCE, backStack);
		this.throttle = throttle;
	}
}
