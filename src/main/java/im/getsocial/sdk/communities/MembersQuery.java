/*
 * Builds a query for the members of one group. The searchTerm, role, status and groupId fields are
 * serialized under their @Key names, and name is sent as "searchTerm". ofGroup is the only public
 * way to create a query, and the with methods chain by returning the same instance.
 */
package im.getsocial.sdk.communities;

import im.getsocial.sdk.json.serializer.Key;

public class MembersQuery {
  @Key("searchTerm")
  private String name;
  @Key("role")
  private Role role;
  @Key("status")
  private MemberStatus status;
  @Key("groupId")
  private String groupId;

  private MembersQuery() {
  }

  /**
   * Only groupId is set here, so role, name and status stay null until their with methods are
   * called, and their getters return null until then.
   */
  private MembersQuery(String groupId) {
    this.groupId = groupId;
  }

  public static MembersQuery ofGroup(String groupId) {
    return new MembersQuery(groupId);
  }

  public MembersQuery withRole(Role role) {
    this.role = role;
    return this;
  }

  public MembersQuery withName(String name) {
    this.name = name;
    return this;
  }

  public MembersQuery withMemberStatus(MemberStatus status) {
    this.status = status;
    return this;
  }

  public String getGroupId() {
    return groupId;
  }

  public Role getRole() {
    return role;
  }

  public String getName() {
    return name;
  }

  public MemberStatus getStatus() {
    return status;
  }
}
