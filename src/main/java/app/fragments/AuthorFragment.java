package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.List;
import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;

public class AuthorFragment {
  /**
   * The marshaller and the mapper address these entries by position, so array order must match the
   * indices they use. Reordering or inserting an entry silently maps values to the wrong field.
   */
  final static q_2[] FIELDS = {
      q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      q_2.h("bio", "bio", null, false, Collections.emptyList()),
      q_2.h("companyName", "companyName", null, true, Collections.emptyList()),
      q_2.h("name", "name", null, false, Collections.emptyList()),
      q_2.h("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      q_2.h("website", "website", null, true, Collections.emptyList()),
      q_2.f("authorSocialMediaAccounts", "authorSocialMediaAccounts", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String bio;

  final String companyName;

  final String name;

  final String profileImageUrl;

  final String website;

  /**
   * The list is stored as passed, not copied. Changing it after the first toString or hashCode
   * call leaves those cached results stale, so callers must treat it as fixed.
   */
  final List<AuthorSocialMediaAccount> authorSocialMediaAccounts;

  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * typename, id, bio and name are dereferenced directly in equals and hashCode, so they must
   * never be null. The other four fields may be null.
   */
  public AuthorFragment(String typename, String id, String bio, String companyName, String name,
      String profileImageUrl, String website,
      List<AuthorSocialMediaAccount> authorSocialMediaAccounts) {
    this.typename = r_2.b(typename, "__typename == null");
    this.id = r_2.b(id, "id == null");
    this.bio = r_2.b(bio, "bio == null");
    this.companyName = companyName;
    this.name = r_2.b(name, "name == null");
    this.profileImageUrl = profileImageUrl;
    this.website = website;
    this.authorSocialMediaAccounts = authorSocialMediaAccounts;
  }

  public String id() {
    return this.id;
  }

  public String bio() {
    return this.bio;
  }

  public String companyName() {
    return this.companyName;
  }

  public String name() {
    return this.name;
  }

  public String profileImageUrl() {
    return this.profileImageUrl;
  }

  public String website() {
    return this.website;
  }

  public List<AuthorSocialMediaAccount> authorSocialMediaAccounts() {
    return this.authorSocialMediaAccounts;
  }

  public n_2 marshaller() {
    return new n_2() {
      @Override
      public void a(p_2 writer) {
        writer.f(FIELDS[0], typename);
        writer.d((q_2.d_2) FIELDS[1], id);
        writer.f(FIELDS[2], bio);
        writer.f(FIELDS[3], companyName);
        writer.f(FIELDS[4], name);
        writer.f(FIELDS[5], profileImageUrl);
        writer.f(FIELDS[6], website);
        // Each account is written through its own marshaller. The callback receives a raw List,
        // which is why the loop casts it back to the element type.
        writer.g(FIELDS[7], authorSocialMediaAccounts, new p_2.b_2() {
          @Override
          public void a(List items, p_2.a_2 listItemWriter) {
            for (AuthorSocialMediaAccount $item : (List<AuthorSocialMediaAccount>) items) {
              listItemWriter.b($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      stringCache = "AuthorFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "bio=" + bio + ", "
          + "companyName=" + companyName + ", "
          + "name=" + name + ", "
          + "profileImageUrl=" + profileImageUrl + ", "
          + "website=" + website + ", "
          + "authorSocialMediaAccounts=" + authorSocialMediaAccounts
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthorFragment) {
      AuthorFragment that = (AuthorFragment) o;
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.bio.equals(that.bio)
          && ((this.companyName == null) ? (that.companyName == null) : this.companyName.equals(that.companyName))
          && this.name.equals(that.name)
          && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
          && ((this.website == null) ? (that.website == null) : this.website.equals(that.website))
          && ((this.authorSocialMediaAccounts == null) ? (that.authorSocialMediaAccounts == null) : this.authorSocialMediaAccounts.equals(that.authorSocialMediaAccounts));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // hashCodeValue is written before the volatile flag, so a thread that sees the flag set also
    // reads the finished value. Keep that write order.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= bio.hashCode();
      h *= 1000003;
      h ^= (companyName == null) ? 0 : companyName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
      h *= 1000003;
      h ^= (website == null) ? 0 : website.hashCode();
      h *= 1000003;
      // The list hash comes from List.hashCode, so two lists with equal elements in the same order
      // hash alike. A null list adds 0.
      h ^= (authorSocialMediaAccounts == null) ? 0 : authorSocialMediaAccounts.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class AuthorFragmentMapper implements m_2<AuthorFragment> {
    /**
     * One account mapper is created per outer mapper and reused for every list element.
     */
    final AuthorSocialMediaAccount.AuthorSocialMediaAccountMapper authorSocialMediaAccountMapper = new AuthorSocialMediaAccount.AuthorSocialMediaAccountMapper();

    @Override
    public AuthorFragment a(o_2 reader) {
      final String typename = reader.f(FIELDS[0]);
      final String id = (String) reader.b((q_2.d_2) FIELDS[1]);
      final String bio = reader.f(FIELDS[2]);
      final String companyName = reader.f(FIELDS[3]);
      final String name = reader.f(FIELDS[4]);
      final String profileImageUrl = reader.f(FIELDS[5]);
      final String website = reader.f(FIELDS[6]);
      // Each list element is read as a nested object and handed to the account mapper. The result
      // follows the element order in the response.
      final List<AuthorSocialMediaAccount> authorSocialMediaAccounts = reader.c(FIELDS[7], new o_2.b_2<AuthorSocialMediaAccount>() {
        @Override
        public AuthorSocialMediaAccount a(o_2.a_2 listItemReader) {
          return listItemReader.c(new o_2.c_2<AuthorSocialMediaAccount>() {
            @Override
            public AuthorSocialMediaAccount a(o_2 reader) {
              return authorSocialMediaAccountMapper.a(reader);
            }
          });
        }
      });
      return new AuthorFragment(typename, id, bio, companyName, name, profileImageUrl, website, authorSocialMediaAccounts);
    }
  }

  /**
   * An account entry holds only its __typename and a wrapped fragment, and all of its other data
   * lives in Fragments.
   */
  public static class AuthorSocialMediaAccount {
    /**
     * Only FIELDS[0] is read or written by this class.
     */
    final static q_2[] FIELDS = {
        q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AuthorSocialMediaAccount(String typename, Fragments fragments) {
      this.typename = r_2.b(typename, "__typename == null");
      this.fragments = r_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.f(FIELDS[0], typename);
          // The fragment's marshaller runs on this same writer, right after typename.
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AuthorSocialMediaAccount{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorSocialMediaAccount) {
        AuthorSocialMediaAccount that = (AuthorSocialMediaAccount) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class AuthorSocialMediaAccountMapper implements m_2<AuthorSocialMediaAccount> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AuthorSocialMediaAccount a(o_2 reader) {
        final String typename = reader.f(FIELDS[0]);
        // The same reader is passed on, so the fragment is built from the same object that
        // supplied typename.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AuthorSocialMediaAccount(typename, fragments);
      }
    }

    /**
     * This wrapper holds the account's fragment. Its equals and hashCode depend only on that
     * fragment, which is dereferenced directly and must not be null.
     */
    public static class Fragments {
      final AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment) {
        this.authorSocialMediaAccountFragment = r_2.b(authorSocialMediaAccountFragment, "authorSocialMediaAccountFragment == null");
      }

      public AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment() {
        return this.authorSocialMediaAccountFragment;
      }

      public n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p_2 writer) {
            writer.b(authorSocialMediaAccountFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "authorSocialMediaAccountFragment=" + authorSocialMediaAccountFragment
              + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.authorSocialMediaAccountFragment.equals(that.authorSocialMediaAccountFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= authorSocialMediaAccountFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        /**
         * Inside this mapper, this array shadows the enclosing FIELDS, so FIELDS[0] below means
         * this entry.
         */
        final static q_2[] FIELDS = {
            q_2.d("__typename", "__typename",
                Collections.emptyList())
        };

        final AuthorSocialMediaAccountFragment.AuthorSocialMediaAccountFragmentMapper authorSocialMediaAccountFragmentMapper = new AuthorSocialMediaAccountFragment.AuthorSocialMediaAccountFragmentMapper();

        @Override
        public Fragments a(o_2 reader) {
          final AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment = reader.g(FIELDS[0], new o_2.c_2<AuthorSocialMediaAccountFragment>() {
            @Override
            public AuthorSocialMediaAccountFragment a(o_2 reader) {
              return authorSocialMediaAccountFragmentMapper.a(reader);
            }
          });
          return new Fragments(authorSocialMediaAccountFragment);
        }
      }
    }
  }
}
