package app.data.dao;

import java.util.List;

import app.model.UserProfile;

import rl.t_2;

import vl.d_2;

/**
 * Each async method takes a trailing d_2 argument and returns Object rather than a result.
 */
public interface SessionDao {

  void save(UserProfile session);

  List<UserProfile> listByKey(String key);

  void remove(UserProfile session);

  void clear();

  Object replaceAsync(UserProfile session, d_2<? super t_2> continuation);

  Object queryByKey(String key, d_2<? super List<UserProfile>> continuation);
}
