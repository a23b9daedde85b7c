package app.data.dao;

import java.util.List;

import app.model.UserProfile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Each async method takes a trailing Continuation argument and returns Object rather than a result.
 */
public interface SessionDao {

  void save(UserProfile session);

  List<UserProfile> listByKey(String key);

  void remove(UserProfile session);

  void clear();

  Object replaceAsync(UserProfile session, Continuation<? super Unit> continuation);

  Object queryByKey(String key, Continuation<? super List<UserProfile>> continuation);
}
